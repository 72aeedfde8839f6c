/*
 * Forwards clicks on imgTextLoopDelayDel to EditVoiceActivity.onClick; doClick adds no logic, so
 * any effect of the click comes entirely from that shared handler.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImgTextLoopDelayDelClickListener extends DebouncingOnClickListener {
  public final EditVoiceActivity activity;

  public ImgTextLoopDelayDelClickListener(EditVoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
