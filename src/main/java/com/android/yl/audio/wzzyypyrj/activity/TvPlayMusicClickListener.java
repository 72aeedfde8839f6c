/*
 * Handles clicks on tvPlayMusic by calling EditVoiceActivity.onClick; the activity is held in a
 * final field set once at construction.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TvPlayMusicClickListener extends DebouncingOnClickListener {
  public final EditVoiceActivity activity;

  public TvPlayMusicClickListener(EditVoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
