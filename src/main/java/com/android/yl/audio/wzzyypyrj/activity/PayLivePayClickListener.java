package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

/**
 * Sends pay clicks to PayLiveActivity.onClick, which checks payType before ordering.
 */
public final class PayLivePayClickListener
  extends z0.b_2
{
  public final PayLiveActivity activity;
  
  public PayLivePayClickListener(PayLiveActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void a(View view)
  {
    this.activity.onClick(view);
  }
}
