/*
 * Forwards a debounced click on the back view to LiveVoiceTipsActivity's onClick, so all of that
 * screen's clicks are handled in one method.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

public final class LiveVoiceTipsActivity_ViewBinding$BackClickListener extends DebouncingOnClickListener {
  public final LiveVoiceTipsActivity activity;

  public LiveVoiceTipsActivity_ViewBinding$BackClickListener(LiveVoiceTipsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    this.activity.onClick(p0);
  }
}
