/*
 * Debounced click relay to ToolFragment.onViewClicked; it holds only the fragment reference and
 * adds no logic of its own.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ToolFragmentClickD extends DebouncingOnClickListener {
  public final ToolFragment fragment;

  public ToolFragmentClickD(ToolFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
