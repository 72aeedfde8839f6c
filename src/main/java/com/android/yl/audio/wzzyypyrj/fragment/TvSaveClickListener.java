package com.android.yl.audio.wzzyypyrj.fragment;

import android.view.View;

import app.click.b_2;

/**
 * Forwards clicks on tv_save to MakeFragment.onClick and holds the fragment.
 */
public final class TvSaveClickListener extends b_2 {
    public final MakeFragment fragment;

    public TvSaveClickListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        fragment.onClick(view);
    }
}
