/*
 * Debounced listener that relays to MineFragment.onClick; every MineFragment listener does the
 * same, so only the clicked view's id differs.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MineFragmentClickF extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public MineFragmentClickF(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
