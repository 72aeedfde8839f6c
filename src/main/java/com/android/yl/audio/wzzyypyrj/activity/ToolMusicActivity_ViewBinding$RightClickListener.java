package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

/**
 * Forwards tip-button clicks to onViewClicked, which shows the message dialog.
 */
public final class ToolMusicActivity_ViewBinding$RightClickListener extends z0.b_2 {
    public final ToolMusicActivity activity;

    public ToolMusicActivity_ViewBinding$RightClickListener(ToolMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onViewClicked(view);
    }
}
