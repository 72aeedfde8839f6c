/*
 * Forwards debounced clicks to MineFragment.onClick, so any change in click behaviour belongs in
 * that handler, not here.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MineFragmentClickL extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public MineFragmentClickL(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
