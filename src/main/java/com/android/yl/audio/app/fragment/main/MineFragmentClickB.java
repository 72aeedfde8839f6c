/*
 * Debounced click handler forwarding to MineFragment.onClick; two views use it, and the fragment
 * tells them apart by id.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MineFragmentClickB extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public MineFragmentClickB(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
