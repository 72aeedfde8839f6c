/*
 * Forwards clicks on llPlay to EditExportActivity.onClick; the stored activity reference is final,
 * so each instance serves exactly one activity.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LlPlayClickListener extends DebouncingOnClickListener {
  public final EditExportActivity activity;

  public LlPlayClickListener(EditExportActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
