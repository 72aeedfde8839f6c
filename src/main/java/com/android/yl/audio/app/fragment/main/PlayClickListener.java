/*
 * Forwards clicks on the view bound to tvPlay to the fragment's onClick once the debouncing base
 * class has accepted them.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PlayClickListener extends DebouncingOnClickListener {
    public final MakeNewFragment fragment;

    public PlayClickListener(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
