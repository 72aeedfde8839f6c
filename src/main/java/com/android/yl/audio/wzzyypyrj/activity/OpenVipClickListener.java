/*
 * Routes clicks on PayActivity's llOpenVip layout to the shared PayActivity.onClick handler, after
 * the debouncing base class has filtered out repeat taps.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class OpenVipClickListener
  extends DebouncingOnClickListener
{
  public final PayActivity activity;
  
  public OpenVipClickListener(PayActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.activity.onClick(view);
  }
}
