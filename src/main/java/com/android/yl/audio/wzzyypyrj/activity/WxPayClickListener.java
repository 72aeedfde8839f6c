/*
 * Routes clicks on PayActivity's llWxPay row to PayActivity.onClick, after
 * DebouncingOnClickListener has filtered out rapid repeat clicks.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class WxPayClickListener
  extends DebouncingOnClickListener
{
  public final PayActivity activity;
  
  public WxPayClickListener(PayActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.activity.onClick(view);
  }
}
