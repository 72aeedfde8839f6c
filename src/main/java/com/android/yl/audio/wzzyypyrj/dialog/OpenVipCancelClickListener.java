/*
 * Listener attached to OpenVipDialog's imgCancel view; it forwards each click to the dialog's
 * onClick, which matches the id and closes the dialog.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import app.click.ClickGuardListener;

public final class OpenVipCancelClickListener extends ClickGuardListener {
  public final OpenVipDialog dialog;

  public OpenVipCancelClickListener(OpenVipDialog openVipDialog) {
    this.dialog = openVipDialog;
  }

  @Override // app.click.ClickGuardListener
  public final void onGuardedClick(View view) {
    this.dialog.onClick(view);
  }
}
