/*
 * Listener on PayDialog's confirm view; it hands every click to the dialog's onClick, which
 * creates the order or shows a toast.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import app.click.ClickGuardListener;

public final class PayConfirmClickListener extends ClickGuardListener {
  public final PayDialog dialog;

  public PayConfirmClickListener(PayDialog payDialog) {
    this.dialog = payDialog;
  }

  @Override // app.click.ClickGuardListener
  public final void onGuardedClick(View view) {
    this.dialog.onClick(view);
  }
}
