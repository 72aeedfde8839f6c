/*
 * Debounced listener that passes its view to ToolFragment.onViewClicked, whose switch on the view
 * id picks the tool.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ToolFragmentClickA extends DebouncingOnClickListener {
  public final ToolFragment fragment;

  public ToolFragmentClickA(ToolFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
