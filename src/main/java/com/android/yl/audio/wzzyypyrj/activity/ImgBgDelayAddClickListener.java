/*
 * Listener for imgBgDelayAdd that delegates to EditVoiceActivity.onClick; it shares that target
 * and the debounce flag with every other listener here.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImgBgDelayAddClickListener extends DebouncingOnClickListener {
  public final EditVoiceActivity activity;

  public ImgBgDelayAddClickListener(EditVoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
