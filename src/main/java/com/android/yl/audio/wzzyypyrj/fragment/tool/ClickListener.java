/*
 * Forwards each click that reaches method a to onClick of the LocalMusicFragment given at
 * construction.
 */
package com.android.yl.audio.wzzyypyrj.fragment.tool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClickListener extends DebouncingOnClickListener {
   public final LocalMusicFragment fragment;

   public ClickListener(LocalMusicFragment fragment) {     
this.fragment = fragment;
   }

   @Override
   public final void doClick(View source) {
      fragment.onClick(source);
   }
}
