package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

/**
 * Sends back clicks to PayLiveActivity.onClick, which then finishes the activity.
 */
public final class PayLiveBackClickListener
  extends z0.b_2
{
  public final PayLiveActivity activity;
  
  public PayLiveBackClickListener(PayLiveActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void a(View view)
  {
    this.activity.onClick(view);
  }
}
