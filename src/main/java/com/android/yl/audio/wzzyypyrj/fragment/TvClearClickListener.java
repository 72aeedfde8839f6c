package com.android.yl.audio.wzzyypyrj.fragment;

import android.view.View;

import app.click.b_2;

/**
 * Forwards clicks on tv_clear to MakeFragment.onClick and holds the fragment.
 */
public final class TvClearClickListener extends b_2 {
    public final MakeFragment fragment;

    public TvClearClickListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        fragment.onClick(view);
    }
}
