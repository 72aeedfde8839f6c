/*
 * Debounced listener on a field-less bound view; doClick does no work of its own beyond calling
 * the fragment's shared onClick.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SixthClickListener extends DebouncingOnClickListener {
    public final MakeNewFragment fragment;

    public SixthClickListener(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
