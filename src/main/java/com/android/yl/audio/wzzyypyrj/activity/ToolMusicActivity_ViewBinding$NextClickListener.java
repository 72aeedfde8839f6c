package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

/**
 * Forwards tv_next clicks to onViewClicked, which collects the selected audio.
 */
public final class ToolMusicActivity_ViewBinding$NextClickListener extends z0.b_2 {
    public final ToolMusicActivity activity;

    public ToolMusicActivity_ViewBinding$NextClickListener(ToolMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onViewClicked(view);
    }
}
