/*
 * Forwards clicks on the back view to VoiceDetailActivity.onClick, passing the clicked view along
 * unchanged.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

public final class VoiceDetailBackListener extends z0.b_2 {
    public final VoiceDetailActivity activity;

    public VoiceDetailBackListener(VoiceDetailActivity target) {
        activity = target;
    }

    @Override
    public final void a(View source) {
        activity.onClick(source);
    }
}
