/*
 * Relays a debounced click to ToolFragment.onViewClicked; the switch there, keyed on view id,
 * decides which tool opens.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ToolFragmentClickB extends DebouncingOnClickListener {
  public final ToolFragment fragment;

  public ToolFragmentClickB(ToolFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
