/*
 * Forwards clicks from tvAddBgmusic, where AddResourceActivity_ViewBinding attaches it, to the
 * activity's shared onClick when ClickGuardListener calls onGuardedClick.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import app.click.ClickGuardListener;

public final class AddBgmusicClickListener extends ClickGuardListener {
  public final AddResourceActivity activity;

  public AddBgmusicClickListener(AddResourceActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onGuardedClick(View view) {
    activity.onClick(view);
  }
}
