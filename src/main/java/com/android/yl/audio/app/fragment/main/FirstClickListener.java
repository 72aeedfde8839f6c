/*
 * Relays clicks on one field-less bound view to MakeNewFragment.onClick; the base class calls
 * doClick only for clicks it does not debounce.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FirstClickListener extends DebouncingOnClickListener {
    public final MakeNewFragment fragment;

    public FirstClickListener(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
