/*
 * Passes its view to ToolFragment.onViewClicked, where the channel and login gate may redirect the
 * tap before any tool opens.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ToolFragmentClickE extends DebouncingOnClickListener {
  public final ToolFragment fragment;

  public ToolFragmentClickE(ToolFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
