/*
 * Click listener for OpenSvipDialog's imgOpen view; it keeps the dialog and hands each click it
 * receives, with the view, to the dialog's onViewClicked.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import app.click.ClickGuardListener;

public final class ImgOpenClickListener extends ClickGuardListener {
  public final OpenSvipDialog dialog;

  public ImgOpenClickListener(OpenSvipDialog openSvipDialog) {
    this.dialog = openSvipDialog;
  }

  @Override // app.click.ClickGuardListener
  public final void onGuardedClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
