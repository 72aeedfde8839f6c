/*
 * Keeps the fragment given by the binding and calls its onClick for each click the debouncing base
 * class does not filter out.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SeventhClickListener extends DebouncingOnClickListener {
    public final MakeNewFragment fragment;

    public SeventhClickListener(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
