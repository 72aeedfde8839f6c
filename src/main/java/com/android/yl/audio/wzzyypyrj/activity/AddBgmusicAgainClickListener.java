/*
 * Forwards clicks from tvAddBgmusicAgain, where AddResourceActivity_ViewBinding attaches it, to
 * the activity's shared onClick when ClickGuardListener calls onGuardedClick.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import app.click.ClickGuardListener;

public final class AddBgmusicAgainClickListener extends ClickGuardListener {
  public final AddResourceActivity activity;

  public AddBgmusicAgainClickListener(AddResourceActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onGuardedClick(View view) {
    activity.onClick(view);
  }
}
