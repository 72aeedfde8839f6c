/*
 * Holds the fragment passed in by the binding and relays each click that the debouncing base class
 * lets through to its onClick.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FifthClickListener extends DebouncingOnClickListener {
    public final MakeNewFragment fragment;

    public FifthClickListener(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
