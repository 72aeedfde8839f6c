/*
 * Debounced listener for one view that the binding gives no field; doClick hands that view
 * straight to MakeNewFragment.onClick.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EighthClickListener extends DebouncingOnClickListener {
    public final MakeNewFragment fragment;

    public EighthClickListener(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
