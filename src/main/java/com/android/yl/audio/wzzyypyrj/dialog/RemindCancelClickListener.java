/*
 * Listener on RemindDialog's tvCancel view; each click goes to the dialog's onClick, which calls
 * the listener's onCancel when one is set.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import app.click.ClickGuardListener;

public final class RemindCancelClickListener extends ClickGuardListener {
  public final RemindDialog dialog;

  public RemindCancelClickListener(RemindDialog remindDialog) {
    this.dialog = remindDialog;
  }

  @Override // app.click.ClickGuardListener
  public final void onGuardedClick(View view) {
    this.dialog.onClick(view);
  }
}
