/*
 * Forwards a debounced click on NewUpdateDialog's close icon to NewUpdateDialog.onClick, which
 * tells its buttons apart by view id.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
    public final NewUpdateDialog dialog;

    public CloseClickListener(NewUpdateDialog newUpdateDialog) {
        this.dialog = newUpdateDialog;
    }

    @Override
    public final void doClick(View v) {
        this.dialog.onClick(v);
    }
}
