/*
 * Hands a debounced click on the relativeText layout to LiveWorksDetailActivity.onClick, with the
 * activity held from construction onward.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @描述: bindView中的一个项目：setOnClickListener; 只处理RelativeTextClickListener
 */
public final class LiveWorksDetailActivity_ViewBinding$RelativeTextClickListener extends DebouncingOnClickListener {

  public final LiveWorksDetailActivity activity;

  public LiveWorksDetailActivity_ViewBinding$RelativeTextClickListener(LiveWorksDetailActivity target) {
    this.activity = target;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }

}
