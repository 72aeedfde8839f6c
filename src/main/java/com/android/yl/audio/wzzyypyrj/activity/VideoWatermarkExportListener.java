/*
 * Click listener for the export view. It forwards to VideoWatermarkActivity.onViewClicked, where
 * the tv_export id starts link checking and the export request.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class VideoWatermarkExportListener extends DebouncingOnClickListener {
    public final VideoWatermarkActivity activity;

    public VideoWatermarkExportListener(VideoWatermarkActivity target) {
        activity = target;
    }

    @Override
    public final void doClick(View source) {
        activity.onViewClicked(source);
    }
}
