/*
 * Relays a debounced click on its bound view to MineFragment.onClick; the fragment's handler
 * decides what the tap does.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MineFragmentClickJ extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public MineFragmentClickJ(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
