/*
 * Passes clicks to MineFragment.onClick after the ButterKnife base class has filtered out rapid
 * repeat taps before doClick runs.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MineFragmentClickC extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public MineFragmentClickC(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
