/*
 * Relays debounced clicks on the view bound to tvSave to MakeNewFragment.onClick, passing along
 * the same View object that was clicked.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SaveClickListener extends DebouncingOnClickListener {
    public final MakeNewFragment fragment;

    public SaveClickListener(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
