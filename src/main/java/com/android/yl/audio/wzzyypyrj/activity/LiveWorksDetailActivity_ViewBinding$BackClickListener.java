/*
 * Forwards a click to LiveWorksDetailActivity.onClick, after butterknife's debouncing has dropped
 * any click that came too soon after the last one; the binding attaches it to the llBack view.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @描述: bindView中的一个项目：setOnClickListener; 只处理BackClickListener
 */
public final class LiveWorksDetailActivity_ViewBinding$BackClickListener extends DebouncingOnClickListener {

  public final LiveWorksDetailActivity activity;

  public LiveWorksDetailActivity_ViewBinding$BackClickListener(LiveWorksDetailActivity target) {
    this.activity = target;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }

}
