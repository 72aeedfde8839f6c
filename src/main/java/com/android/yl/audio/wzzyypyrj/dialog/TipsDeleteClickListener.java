/*
 * Forwards a debounced click on MakeTipsDialog's delete icon to MakeTipsDialog.onClick, which
 * dismisses the dialog through its listener.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TipsDeleteClickListener extends DebouncingOnClickListener {
    public final MakeTipsDialog dialog;

    public TipsDeleteClickListener(MakeTipsDialog makeTipsDialog) {
        this.dialog = makeTipsDialog;
    }

    @Override
    public final void doClick(View v) {
        this.dialog.onClick(v);
    }
}
