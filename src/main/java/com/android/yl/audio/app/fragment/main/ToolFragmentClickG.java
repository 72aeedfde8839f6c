/*
 * Relays a debounced click on its bound view to ToolFragment.onViewClicked, which dispatches on
 * the view's id.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ToolFragmentClickG extends DebouncingOnClickListener {
  public final ToolFragment fragment;

  public ToolFragmentClickG(ToolFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
