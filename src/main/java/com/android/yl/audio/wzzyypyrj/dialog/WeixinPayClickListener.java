/*
 * Listener on PayDialog's layoutWeixinPay row; it passes each click to the dialog's onClick, which
 * checks the row's visibility first.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import app.click.ClickGuardListener;

public final class WeixinPayClickListener extends ClickGuardListener {
  public final PayDialog dialog;

  public WeixinPayClickListener(PayDialog payDialog) {
    this.dialog = payDialog;
  }

  @Override // app.click.ClickGuardListener
  public final void onGuardedClick(View view) {
    this.dialog.onClick(view);
  }
}
