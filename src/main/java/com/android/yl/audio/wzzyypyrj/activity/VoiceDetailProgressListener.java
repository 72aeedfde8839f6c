/*
 * Forwards clicks on the progress bar to VoiceDetailActivity.onClick, passing the clicked view
 * along unchanged.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

public final class VoiceDetailProgressListener extends z0.b_2 {
    public final VoiceDetailActivity activity;

    public VoiceDetailProgressListener(VoiceDetailActivity target) {
        activity = target;
    }

    @Override
    public final void a(View source) {
        activity.onClick(source);
    }
}
