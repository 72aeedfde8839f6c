package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import app.click.ClickGuardListener;

/**
 * Click handler for the submit view. It hands the view to the activity's shared onClick.
 */
public final class SubmitClickListener extends ClickGuardListener {
  public final AddResourceActivity activity;

  public SubmitClickListener(AddResourceActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onGuardedClick(View view) {
    activity.onClick(view);
  }
}
