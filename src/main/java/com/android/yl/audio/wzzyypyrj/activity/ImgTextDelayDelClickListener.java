/*
 * Debounced click forwarder for imgTextDelayDel; doClick calls EditVoiceActivity.onClick, which
 * receives the same view whose listener fired.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImgTextDelayDelClickListener extends DebouncingOnClickListener {
  public final EditVoiceActivity activity;

  public ImgTextDelayDelClickListener(EditVoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
