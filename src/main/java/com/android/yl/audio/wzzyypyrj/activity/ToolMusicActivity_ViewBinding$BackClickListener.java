package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

/**
 * Forwards back-row clicks to onViewClicked, which finishes for the llBack id.
 */
public final class ToolMusicActivity_ViewBinding$BackClickListener extends z0.b_2 {
    public final ToolMusicActivity activity;

    public ToolMusicActivity_ViewBinding$BackClickListener(ToolMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onViewClicked(view);
    }
}
