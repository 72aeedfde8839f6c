/*
 * Forwards clicks on the tv_gnjy tab to FeedbackActivity.onClick, which sets type "1" and restyles
 * the tabs.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

public final class GnjyClickListener extends z0.b_2 {
    public final FeedbackActivity activity;

    public GnjyClickListener(FeedbackActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void a(View v) {
        this.activity.onClick(v);
    }
}
