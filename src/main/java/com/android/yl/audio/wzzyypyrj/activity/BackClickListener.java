package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import app.click.ClickGuardListener;

/**
 * Click handler for the back view. It forwards the clicked view to the activity's shared onClick.
 */
public final class BackClickListener extends ClickGuardListener {
  public final AddResourceActivity activity;

  public BackClickListener(AddResourceActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onGuardedClick(View view) {
    activity.onClick(view);
  }
}
