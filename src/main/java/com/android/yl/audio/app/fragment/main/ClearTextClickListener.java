/*
 * Passes clicks on the view bound to tvClear to MakeNewFragment.onClick, after ButterKnife's base
 * class has dropped rapid repeat clicks.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClearTextClickListener extends DebouncingOnClickListener {
    public final MakeNewFragment fragment;

    public ClearTextClickListener(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
