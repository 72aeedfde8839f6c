/*
 * Routes clicks on PayActivity's img_vip_go image to PayActivity.onClick, after the debouncing
 * base class has dropped rapid repeat taps.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class VipGoClickListener
  extends DebouncingOnClickListener
{
  public final PayActivity activity;
  
  public VipGoClickListener(PayActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.activity.onClick(view);
  }
}
