/*
 * Forwards clicks on the tv_gnyc tab to FeedbackActivity.onClick, which sets type "2" and restyles
 * the tabs.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

public final class GnycClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity activity;

    public GnycClickListener(FeedbackActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void doClick(View v) {
        this.activity.onClick(v);
    }
}
