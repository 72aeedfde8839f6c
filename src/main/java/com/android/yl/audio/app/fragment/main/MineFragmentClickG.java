/*
 * Debounced listener for the rlUserInfo view; a click reaches MineFragment.onClick with that view,
 * and the fragment acts on it.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MineFragmentClickG extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public MineFragmentClickG(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
