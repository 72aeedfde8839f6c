/*
 * Handles clicks on llExport: once the debouncing base class accepts a click, doClick hands that
 * view to EditExportActivity.onClick.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LlExportClickListener extends DebouncingOnClickListener {
  public final EditExportActivity activity;

  public LlExportClickListener(EditExportActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
