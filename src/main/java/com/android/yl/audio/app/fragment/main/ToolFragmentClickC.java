/*
 * Forwards debounced clicks to ToolFragment.onViewClicked, which logs the event and starts
 * ToolMusicActivity for the matching id.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ToolFragmentClickC extends DebouncingOnClickListener {
  public final ToolFragment fragment;

  public ToolFragmentClickC(ToolFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
