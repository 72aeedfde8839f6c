/*
 * Forwards a debounced click to MineFragment.onClick; the listener itself holds no state beyond
 * the fragment reference it was built with.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MineFragmentClickE extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public MineFragmentClickE(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
