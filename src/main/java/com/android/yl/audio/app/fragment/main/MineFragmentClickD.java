/*
 * Debounced listener whose doClick only relays the view to MineFragment.onClick, leaving all
 * decisions to that shared handler and its id checks.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MineFragmentClickD extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public MineFragmentClickD(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
