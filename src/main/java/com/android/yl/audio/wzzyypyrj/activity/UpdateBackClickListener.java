/*
 * Forwards a click on the back row to UpdateActivity.onClick, which finishes the activity for that
 * view's id.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class UpdateBackClickListener extends DebouncingOnClickListener {
    public final UpdateActivity activity;

    public UpdateBackClickListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }
}
