/*
 * Forwards clicks on tv_submit to FeedbackActivity.onClick, which checks login and input, then
 * routes the feedback submission.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

public final class SubmitClickListener extends z0.b_2 {
    public final FeedbackActivity activity;

    public SubmitClickListener(FeedbackActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void a(View v) {
        this.activity.onClick(v);
    }
}
