/*
 * Debounced listener calling MineFragment.onClick with the tapped view; rapid repeat taps are
 * dropped before doClick is reached.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MineFragmentClickM extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public MineFragmentClickM(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
