/*
 * Click listener that hands the clicked view to SecurityActivity.onClick; the binding class
 * attaches it to the back button.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import app.click.ClickGuardListener;

public final class BackClick extends ClickGuardListener {
  public final SecurityActivity activity;

  public BackClick(SecurityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGuardedClick(View view) {
    activity.onClick(view);
  }
}
