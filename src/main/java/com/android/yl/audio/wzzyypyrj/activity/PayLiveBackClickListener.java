/*
 * Routes clicks on PayLiveActivity's llBack row to its onClick, whose ll_back case finishes the
 * activity; rapid repeat clicks are filtered out first.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class PayLiveBackClickListener
  extends DebouncingOnClickListener
{
  public final PayLiveActivity activity;
  
  public PayLiveBackClickListener(PayLiveActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.activity.onClick(view);
  }
}
