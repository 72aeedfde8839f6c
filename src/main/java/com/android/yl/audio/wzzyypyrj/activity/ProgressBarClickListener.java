/*
 * Click handler set on progressBar by the export binding; DebouncingOnClickListener filters rapid
 * repeats before doClick passes the view to EditExportActivity.onClick.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ProgressBarClickListener extends DebouncingOnClickListener {
  public final EditExportActivity activity;

  public ProgressBarClickListener(EditExportActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
