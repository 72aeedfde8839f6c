/*
 * Listener on Remind2Dialog's tvSure view; it forwards each click to the dialog's onClick, which
 * calls the registered listener's onConfirm if one is set.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import app.click.ClickGuardListener;

public final class Remind2SureClickListener extends ClickGuardListener {
  public final Remind2Dialog dialog;

  public Remind2SureClickListener(Remind2Dialog remind2Dialog) {
    this.dialog = remind2Dialog;
  }

  @Override // app.click.ClickGuardListener
  public final void onGuardedClick(View view) {
    this.dialog.onClick(view);
  }
}
