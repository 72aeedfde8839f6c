/*
 * Forwards clicks on the tv_qt tab to FeedbackActivity.onClick, which sets type "3" and restyles
 * the tabs.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class QtClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity activity;

    public QtClickListener(FeedbackActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void doClick(View v) {
        this.activity.onClick(v);
    }
}
