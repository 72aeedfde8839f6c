/*
 * Click listener that WorksMoreDialog_ViewBinding puts on the delete view. Its onGuardedClick,
 * reached through the ClickGuardListener base, passes the view to WorksMoreDialog.onClick.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import app.click.ClickGuardListener;

public final class WorksMoreSecondClickListener extends ClickGuardListener {
    public final WorksMoreDialog dialog;

    public WorksMoreSecondClickListener(WorksMoreDialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onGuardedClick(View view) {
        this.dialog.onClick(view);
    }
}
