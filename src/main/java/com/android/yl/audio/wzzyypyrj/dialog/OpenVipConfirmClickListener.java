/*
 * Listener attached to OpenVipDialog's tvConfirm view; it forwards each click, with the clicked
 * view, to the dialog's onClick, which branches on the id.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import app.click.ClickGuardListener;

public final class OpenVipConfirmClickListener extends ClickGuardListener {
  public final OpenVipDialog dialog;

  public OpenVipConfirmClickListener(OpenVipDialog openVipDialog) {
    this.dialog = openVipDialog;
  }

  @Override // app.click.ClickGuardListener
  public final void onGuardedClick(View view) {
    this.dialog.onClick(view);
  }
}
