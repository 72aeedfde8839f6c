/*
 * Listener on PayDialog's layoutAliPay row; each click goes to the dialog's onClick, which ignores
 * it while the row is hidden.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import app.click.ClickGuardListener;

public final class AliPayClickListener extends ClickGuardListener {
  public final PayDialog dialog;

  public AliPayClickListener(PayDialog payDialog) {
    this.dialog = payDialog;
  }

  @Override // app.click.ClickGuardListener
  public final void onGuardedClick(View view) {
    this.dialog.onClick(view);
  }
}
