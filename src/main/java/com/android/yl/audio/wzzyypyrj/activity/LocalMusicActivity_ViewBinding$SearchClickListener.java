/*
 * Passes a debounced click on tvSearch to LocalMusicActivity.onClick, which filters allMusicList
 * by the entered keyword.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @描述: bindView中的一个项目：setOnClickListener; 只处理SearchClickListener
 */
public final class LocalMusicActivity_ViewBinding$SearchClickListener extends DebouncingOnClickListener {

  public final LocalMusicActivity activity;

  public LocalMusicActivity_ViewBinding$SearchClickListener(LocalMusicActivity target) {
    this.activity = target;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }

}
