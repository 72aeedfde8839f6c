/*
 * Debounced click handler that hands the clicked view to MineFragment.onClick; it is bound to two
 * views, so onClick must check the id.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MineFragmentClickA extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public MineFragmentClickA(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
