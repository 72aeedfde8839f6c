/*
 * Listener on RemindDialog's tvSure view; each click goes to the dialog's onClick, which calls the
 * listener's onSure when one is set.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import app.click.ClickGuardListener;

public final class RemindSureClickListener extends ClickGuardListener {
  public final RemindDialog dialog;

  public RemindSureClickListener(RemindDialog remindDialog) {
    this.dialog = remindDialog;
  }

  @Override // app.click.ClickGuardListener
  public final void onGuardedClick(View view) {
    this.dialog.onClick(view);
  }
}
