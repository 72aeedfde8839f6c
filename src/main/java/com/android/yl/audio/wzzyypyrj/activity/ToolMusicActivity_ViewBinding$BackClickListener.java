/*
 * Forwards clicks on ToolMusicActivity's back view to onViewClicked, whose switch on the view id
 * calls finish; the base class drops quick repeat clicks.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class ToolMusicActivity_ViewBinding$BackClickListener extends DebouncingOnClickListener {
    public final ToolMusicActivity activity;

    public ToolMusicActivity_ViewBinding$BackClickListener(ToolMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
