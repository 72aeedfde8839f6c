/*
 * Forwards clicks on the play view to VoiceDetailActivity.onClick, passing the clicked view along
 * unchanged.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class VoiceDetailPlayListener extends DebouncingOnClickListener {
    public final VoiceDetailActivity activity;

    public VoiceDetailPlayListener(VoiceDetailActivity target) {
        activity = target;
    }

    @Override
    public final void doClick(View source) {
        activity.onClick(source);
    }
}
