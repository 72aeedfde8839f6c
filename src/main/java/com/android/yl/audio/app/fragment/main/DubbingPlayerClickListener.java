/*
 * Forwards debounced clicks from the view bound to LLDubbingPlayer into MakeNewFragment.onClick,
 * handing over the clicked View unchanged and doing nothing else.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DubbingPlayerClickListener extends DebouncingOnClickListener {
    public final MakeNewFragment fragment;

    public DubbingPlayerClickListener(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
