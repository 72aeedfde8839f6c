/*
 * Debounced listener for llBack in the voice binding; each accepted click reaches
 * EditVoiceActivity.onClick with the clicked view as its only argument.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LlBackClickListener extends DebouncingOnClickListener {
  public final EditVoiceActivity activity;

  public LlBackClickListener(EditVoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
