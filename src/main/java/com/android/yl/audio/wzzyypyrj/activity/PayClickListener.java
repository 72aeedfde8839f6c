/*
 * Routes clicks on PayActivity's btnPay button to PayActivity.onClick, after the debouncing base
 * class has filtered out rapid repeat clicks.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class PayClickListener
  extends DebouncingOnClickListener
{
  public final PayActivity activity;
  
  public PayClickListener(PayActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.activity.onClick(view);
  }
}
