/*
 * Forwards each click that reaches method a to onClick of the LocalMusicFragment given at
 * construction.
 */
package com.android.yl.audio.wzzyypyrj.fragment.tool;

import android.view.View;

import app.click.b_2;

public final class ClickListener extends b_2 {
   public final LocalMusicFragment fragment;

   public ClickListener(LocalMusicFragment fragment) {     
this.fragment = fragment;
   }

   @Override
   public final void a(View source) {
      fragment.onClick(source);
   }
}
