/*
 * Forwards a debounced click on LiveFlowTipsDialog's confirm view to LiveFlowTipsDialog.onClick,
 * which then calls the listener's onConfirm.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LiveFlowTipsClickListener extends DebouncingOnClickListener {
    public final LiveFlowTipsDialog dialog;

    public LiveFlowTipsClickListener(LiveFlowTipsDialog t) {
        this.dialog = t;
    }

    @Override
    public final void doClick(View v) {
        this.dialog.onClick(v);
    }
}
