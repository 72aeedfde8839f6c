/*
 * Debounced click relay to MineFragment.onClick; it keeps a final fragment reference and adds no
 * behaviour of its own.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MineFragmentClickK extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public MineFragmentClickK(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
