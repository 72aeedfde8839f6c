/*
 * Forwards clicks on the export view to VoiceDetailActivity.onClick, passing the clicked view
 * along unchanged.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class VoiceDetailExportListener extends DebouncingOnClickListener {
    public final VoiceDetailActivity activity;

    public VoiceDetailExportListener(VoiceDetailActivity target) {
        activity = target;
    }

    @Override
    public final void doClick(View source) {
        activity.onClick(source);
    }
}
