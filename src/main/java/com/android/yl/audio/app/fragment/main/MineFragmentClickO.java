/*
 * Debounced listener that passes its view to MineFragment.onClick; it is bound once, to one view
 * without a field.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MineFragmentClickO extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public MineFragmentClickO(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
