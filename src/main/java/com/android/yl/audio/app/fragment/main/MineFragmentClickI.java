/*
 * Debounced listener for the rl_bug_zhifubao view; doClick forwards that view unchanged to
 * MineFragment.onClick for dispatch by id.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MineFragmentClickI extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public MineFragmentClickI(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
