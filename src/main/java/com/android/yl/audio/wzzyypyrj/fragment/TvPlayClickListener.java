/*
 * Passes each debounced tap on the tv_play text to MakeFragment.onClick; the base class drops taps
 * that come too soon after a handled one.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TvPlayClickListener extends DebouncingOnClickListener {
    public final MakeFragment fragment;

    public TvPlayClickListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
