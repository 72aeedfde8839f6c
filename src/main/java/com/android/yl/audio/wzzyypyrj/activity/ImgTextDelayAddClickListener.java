/*
 * Routes clicks on imgTextDelayAdd to EditVoiceActivity.onClick once DebouncingOnClickListener
 * lets them through; no other work happens in doClick.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImgTextDelayAddClickListener extends DebouncingOnClickListener {
  public final EditVoiceActivity activity;

  public ImgTextDelayAddClickListener(EditVoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
