/*
 * Forwards a click on the back row to UpdateActivity.onClick, which finishes the activity for that
 * view's id.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

public final class UpdateBackClickListener extends z0.b_2 {
    public final UpdateActivity activity;

    public UpdateBackClickListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View v) {
        activity.onClick(v);
    }
}
