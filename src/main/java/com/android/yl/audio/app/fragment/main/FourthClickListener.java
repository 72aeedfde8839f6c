/*
 * Debounced click relay: whatever view it is attached to is passed as-is to the same onClick used
 * by every other listener here.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FourthClickListener extends DebouncingOnClickListener {
    public final MakeNewFragment fragment;

    public FourthClickListener(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
