/*
 * Debounced listener for the relativeVip view, which calls MineFragment.onClick once the base
 * class lets the click through.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MineFragmentClickH extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public MineFragmentClickH(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
