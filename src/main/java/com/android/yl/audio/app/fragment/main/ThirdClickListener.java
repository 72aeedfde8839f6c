/*
 * Forwards accepted clicks from one field-less bound view to MakeNewFragment.onClick, like every
 * other listener attached by the binding.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ThirdClickListener extends DebouncingOnClickListener {
    public final MakeNewFragment fragment;

    public ThirdClickListener(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
