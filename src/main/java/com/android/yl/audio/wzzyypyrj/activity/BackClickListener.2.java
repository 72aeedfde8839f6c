/*
 * Forwards clicks on the back view to FeedbackActivity.onClick, which finishes the activity for
 * that ID.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

public final class BackClickListener extends z0.b_2 {
    public final FeedbackActivity activity;

    public BackClickListener(FeedbackActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void a(View v) {
        this.activity.onClick(v);
    }
}
