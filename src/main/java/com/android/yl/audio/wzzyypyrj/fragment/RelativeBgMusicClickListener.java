package com.android.yl.audio.wzzyypyrj.fragment;

import android.view.View;

import app.click.b_2;

/**
 * Forwards clicks on relative_bgMusic to MakeFragment.onClick and holds a strong reference to the
 * fragment.
 */
public final class RelativeBgMusicClickListener extends b_2 {
    public final MakeFragment fragment;

    public RelativeBgMusicClickListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        fragment.onClick(view);
    }
}
