/*
 * Routes clicks on PayActivity's llAliPay row to PayActivity.onClick, after the
 * DebouncingOnClickListener base class has dropped rapid repeat clicks.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

public final class AliPayClickListener
  extends DebouncingOnClickListener
{
  public final PayActivity activity;
  
  public AliPayClickListener(PayActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.activity.onClick(view);
  }
}
