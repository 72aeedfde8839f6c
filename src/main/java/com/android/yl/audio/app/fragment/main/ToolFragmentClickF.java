/*
 * Debounced listener forwarding to ToolFragment.onViewClicked; rapid repeat taps are filtered by
 * the base class before doClick runs.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ToolFragmentClickF extends DebouncingOnClickListener {
  public final ToolFragment fragment;

  public ToolFragmentClickF(ToolFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
