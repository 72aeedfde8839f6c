/*
 * Forwards a debounced click on NewUpdateDialog's confirm button to NewUpdateDialog.onClick, which
 * starts the update screen.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SureClickListener extends DebouncingOnClickListener {
    public final NewUpdateDialog dialog;

    public SureClickListener(NewUpdateDialog newUpdateDialog) {
        this.dialog = newUpdateDialog;
    }

    @Override
    public final void doClick(View v) {
        this.dialog.onClick(v);
    }
}
