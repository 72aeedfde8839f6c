/*
 * Click handler bound to btnCompose; the debouncing base class blocks a second quick tap, and
 * doClick forwards the accepted one to EditVoiceActivity.onClick.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BtnComposeClickListener extends DebouncingOnClickListener {
  public final EditVoiceActivity activity;

  public BtnComposeClickListener(EditVoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
