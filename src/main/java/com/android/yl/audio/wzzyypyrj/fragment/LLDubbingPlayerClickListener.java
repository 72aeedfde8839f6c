/*
 * Passes each debounced tap on the LL_dubbingPlayer layout to MakeFragment.onClick; the base class
 * drops taps that come too soon after a handled one.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LLDubbingPlayerClickListener extends DebouncingOnClickListener {
    public final MakeFragment fragment;
    public LLDubbingPlayerClickListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
