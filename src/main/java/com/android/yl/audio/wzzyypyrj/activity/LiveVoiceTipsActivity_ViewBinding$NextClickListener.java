/*
 * Forwards a debounced click on the next view to LiveVoiceTipsActivity's onClick, the same handler
 * the back view uses, which tells them apart.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

public final class LiveVoiceTipsActivity_ViewBinding$NextClickListener extends DebouncingOnClickListener {
  public final LiveVoiceTipsActivity activity;

  public LiveVoiceTipsActivity_ViewBinding$NextClickListener(LiveVoiceTipsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    this.activity.onClick(p0);
  }
}
