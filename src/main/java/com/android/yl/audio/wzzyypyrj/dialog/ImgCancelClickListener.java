/*
 * Click listener for OpenSvipDialog's imgCancel view; it holds the dialog and passes every click
 * it gets to that dialog's onViewClicked, with the view. TipsExportDialog's cancel view uses it too,
 * forwarding to TipsExportDialog.onClick.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import app.click.ClickGuardListener;

public final class ImgCancelClickListener extends ClickGuardListener {
  public final OpenSvipDialog dialog;
  public final TipsExportDialog tipsExportDialog;

  public ImgCancelClickListener(OpenSvipDialog openSvipDialog) {
    this.dialog = openSvipDialog;
    this.tipsExportDialog = null;
  }

  public ImgCancelClickListener(TipsExportDialog dialog) {
    super();
    this.dialog = null;
    this.tipsExportDialog = dialog;
  }

  @Override // app.click.ClickGuardListener
  public final void onGuardedClick(View view) {
    if (dialog != null) {
      this.dialog.onViewClicked(view);
    } else {
      tipsExportDialog.onClick(view);
    }
  }
}
