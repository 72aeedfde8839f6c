/*
 * Routes clicks on PayActivity's tvRightBtn title button to PayActivity.onClick, after the
 * debouncing base class has dropped rapid repeat clicks.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class RightBtnClickListener
  extends DebouncingOnClickListener
{
  public final PayActivity activity;
  
  public RightBtnClickListener(PayActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.activity.onClick(view);
  }
}
