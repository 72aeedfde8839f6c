/*
 * Routes clicks on PayActivity's imgBuyGold image to PayActivity.onClick, after the
 * DebouncingOnClickListener base class has filtered out rapid repeat clicks.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

public final class BuyGoldClickListener
  extends DebouncingOnClickListener
{
  public final PayActivity activity;
  
  public BuyGoldClickListener(PayActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.activity.onClick(view);
  }
}
