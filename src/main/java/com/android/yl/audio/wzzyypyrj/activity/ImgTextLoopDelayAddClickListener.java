/*
 * Passes clicks on imgTextLoopDelayAdd to EditVoiceActivity.onClick; since its Del counterpart
 * calls the same method, the activity must tell them apart by view.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImgTextLoopDelayAddClickListener extends DebouncingOnClickListener {
  public final EditVoiceActivity activity;

  public ImgTextLoopDelayAddClickListener(EditVoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
