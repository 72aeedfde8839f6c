/*
 * Forwards clicks on tv_next to ToolMusicActivity.onViewClicked, which gathers the selected audio
 * and acts on it according to form; quick repeats are dropped.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class ToolMusicActivity_ViewBinding$NextClickListener extends DebouncingOnClickListener {
    public final ToolMusicActivity activity;

    public ToolMusicActivity_ViewBinding$NextClickListener(ToolMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
