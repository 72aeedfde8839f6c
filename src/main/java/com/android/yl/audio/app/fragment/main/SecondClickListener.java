/*
 * Click relay for one field-less bound view: accepted clicks go directly to
 * MakeNewFragment.onClick with the clicked view as argument.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SecondClickListener extends DebouncingOnClickListener {
    public final MakeNewFragment fragment;

    public SecondClickListener(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
