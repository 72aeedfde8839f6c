/*
 * Forwards clicks on the tv_gnjy tab to FeedbackActivity.onClick, which sets type "1" and restyles
 * the tabs.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

public final class GnjyClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity activity;

    public GnjyClickListener(FeedbackActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void doClick(View v) {
        this.activity.onClick(v);
    }
}
