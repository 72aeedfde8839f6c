package com.android.yl.audio.wzzyypyrj.fragment;

import android.view.View;

import app.click.b_2;

/**
 * Forwards clicks on tv_def_speed to MakeFragment.onClick and holds a strong reference to the
 * fragment.
 */
public final class TvDefSpeedClickListener extends b_2 {
    public final MakeFragment fragment;
    public TvDefSpeedClickListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        fragment.onClick(view);
    }
}
