/*
 * Forwards clicks from imgClose, where AddResourceActivity_ViewBinding attaches it, to the
 * activity's shared onClick when ClickGuardListener calls onGuardedClick.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import app.click.ClickGuardListener;

public final class CloseClickListener extends ClickGuardListener {
  public final AddResourceActivity activity;

  public CloseClickListener(AddResourceActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onGuardedClick(View view) {
    activity.onClick(view);
  }
}
