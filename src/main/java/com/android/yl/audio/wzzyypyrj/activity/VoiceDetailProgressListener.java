/*
 * Forwards clicks on the progress bar to VoiceDetailActivity.onClick, passing the clicked view
 * along unchanged.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class VoiceDetailProgressListener extends DebouncingOnClickListener {
    public final VoiceDetailActivity activity;

    public VoiceDetailProgressListener(VoiceDetailActivity target) {
        activity = target;
    }

    @Override
    public final void doClick(View source) {
        activity.onClick(source);
    }
}
