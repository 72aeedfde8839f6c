/*
 * Forwards clicks on tvRightBtn to ToolMusicActivity.onViewClicked, whose switch opens a
 * MessageDialog for this view's id; quick repeats are dropped.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class ToolMusicActivity_ViewBinding$RightClickListener extends DebouncingOnClickListener {
    public final ToolMusicActivity activity;

    public ToolMusicActivity_ViewBinding$RightClickListener(ToolMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
