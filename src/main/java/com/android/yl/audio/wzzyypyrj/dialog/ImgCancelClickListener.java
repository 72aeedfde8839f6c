/*
 * Click listener for OpenSvipDialog's imgCancel view; it holds the dialog and passes every click
 * it gets to that dialog's onViewClicked, with the view.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import app.click.ClickGuardListener;

public final class ImgCancelClickListener extends ClickGuardListener {
  public final OpenSvipDialog dialog;

  public ImgCancelClickListener(OpenSvipDialog openSvipDialog) {
    this.dialog = openSvipDialog;
  }

  @Override // app.click.ClickGuardListener
  public final void onGuardedClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
