/*
 * Relays a debounced click to MineFragment.onClick, which identifies the source by its view id and
 * reacts to it.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MineFragmentClickN extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public MineFragmentClickN(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
