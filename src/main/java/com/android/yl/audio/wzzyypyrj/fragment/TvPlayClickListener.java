package com.android.yl.audio.wzzyypyrj.fragment;

import android.view.View;

import app.click.b_2;

/**
 * Forwards clicks on tv_play to MakeFragment.onClick and holds the fragment.
 */
public final class TvPlayClickListener extends b_2 {
    public final MakeFragment fragment;

    public TvPlayClickListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        fragment.onClick(view);
    }
}
