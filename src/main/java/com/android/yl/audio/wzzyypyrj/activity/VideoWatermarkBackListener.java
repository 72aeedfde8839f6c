/*
 * Click listener for the back view. It forwards the clicked view to
 * VideoWatermarkActivity.onViewClicked, which finishes the screen for that id.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class VideoWatermarkBackListener extends DebouncingOnClickListener {
    public final VideoWatermarkActivity activity;

    public VideoWatermarkBackListener(VideoWatermarkActivity target) {
        activity = target;
    }

    @Override
    public final void doClick(View source) {
        activity.onViewClicked(source);
    }
}
