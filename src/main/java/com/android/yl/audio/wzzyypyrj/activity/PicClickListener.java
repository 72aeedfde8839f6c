/*
 * Forwards clicks on img_select_pic to FeedbackActivity.onClick, which checks permission and opens
 * a picker for the remaining slots.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class PicClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity activity;

    public PicClickListener(FeedbackActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void doClick(View v) {
        this.activity.onClick(v);
    }
}
