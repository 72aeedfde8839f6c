/*
 * Routes clicks on PayLiveActivity's tvPay text to onClick, which places an order only when
 * payType is "1" or "2"; repeat taps are debounced.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class PayLivePayClickListener
  extends DebouncingOnClickListener
{
  public final PayLiveActivity activity;
  
  public PayLivePayClickListener(PayLiveActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.activity.onClick(view);
  }
}
