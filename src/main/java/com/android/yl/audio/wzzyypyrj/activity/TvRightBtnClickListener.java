/*
 * Debounced click handler attached to tvRightBtn by the export binding; every accepted click goes
 * unchanged to EditExportActivity.onClick with that view.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TvRightBtnClickListener extends DebouncingOnClickListener {
  public final EditExportActivity activity;

  public TvRightBtnClickListener(EditExportActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
