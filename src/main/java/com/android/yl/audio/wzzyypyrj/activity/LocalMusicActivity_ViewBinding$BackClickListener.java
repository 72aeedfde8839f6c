/*
 * Sends a debounced click on llBack to LocalMusicActivity.onClick, whose case for that id finishes
 * the activity.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @描述: bindView中的一个项目：setOnClickListener; 只处理BackClickListener
 */
public final class LocalMusicActivity_ViewBinding$BackClickListener extends DebouncingOnClickListener {

  public final LocalMusicActivity activity;

  public LocalMusicActivity_ViewBinding$BackClickListener(LocalMusicActivity target) {
    this.activity = target;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }

}
