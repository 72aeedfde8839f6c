/*
 * Routes clicks on PayActivity's llGoldPay row to PayActivity.onClick, after the debouncing base
 * class has ignored rapid repeat clicks.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

public final class GoldPayClickListener
  extends DebouncingOnClickListener
{
  public final PayActivity activity;
  
  public GoldPayClickListener(PayActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.activity.onClick(view);
  }
}
