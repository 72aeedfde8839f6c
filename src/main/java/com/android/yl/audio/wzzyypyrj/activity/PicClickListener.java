/*
 * Forwards clicks on img_select_pic to FeedbackActivity.onClick, which checks permission and opens
 * a picker for the remaining slots.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

public final class PicClickListener extends z0.b_2 {
    public final FeedbackActivity activity;

    public PicClickListener(FeedbackActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void a(View v) {
        this.activity.onClick(v);
    }
}
