/*
 * Click handler for the relativeBgMusic row; after the shared debounce check it delegates to
 * EditVoiceActivity.onClick, keeping no state besides the activity.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RelativeBgMusicClickListener extends DebouncingOnClickListener {
  public final EditVoiceActivity activity;

  public RelativeBgMusicClickListener(EditVoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
