/*
 * Click listener that UpdateDialog_ViewBinding puts on the cancel view. Its onGuardedClick,
 * reached through the ClickGuardListener base, passes the view to UpdateDialog.onClick.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import app.click.ClickGuardListener;

public final class UpdateDialogFirstClickListener extends ClickGuardListener {
    public final UpdateDialog dialog;

    public UpdateDialogFirstClickListener(UpdateDialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onGuardedClick(View view) {
        this.dialog.onClick(view);
    }
}
