/*
 * Sends clicks on imgBgDelayDel to EditVoiceActivity.onClick; repeated taps landing before the
 * debounce flag is reset are dropped before doClick runs.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImgBgDelayDelClickListener extends DebouncingOnClickListener {
  public final EditVoiceActivity activity;

  public ImgBgDelayDelClickListener(EditVoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
