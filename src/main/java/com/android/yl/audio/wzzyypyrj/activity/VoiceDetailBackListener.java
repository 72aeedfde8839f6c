/*
 * Forwards clicks on the back view to VoiceDetailActivity.onClick, passing the clicked view along
 * unchanged.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class VoiceDetailBackListener extends DebouncingOnClickListener {
    public final VoiceDetailActivity activity;

    public VoiceDetailBackListener(VoiceDetailActivity target) {
        activity = target;
    }

    @Override
    public final void doClick(View source) {
        activity.onClick(source);
    }
}
