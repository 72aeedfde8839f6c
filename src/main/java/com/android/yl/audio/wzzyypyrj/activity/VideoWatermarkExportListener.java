/*
 * Click listener for the export view. It forwards to VideoWatermarkActivity.onViewClicked, where
 * the tv_export id starts link checking and the export request.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

public final class VideoWatermarkExportListener extends z0.b_2 {
    public final VideoWatermarkActivity activity;

    public VideoWatermarkExportListener(VideoWatermarkActivity target) {
        activity = target;
    }

    @Override
    public final void a(View source) {
        activity.onViewClicked(source);
    }
}
