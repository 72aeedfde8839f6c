package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

/**
 * Sends pay-button clicks to PayActivity.onClick, which handles them by view id.
 */
public final class PayClickListener
  extends z0.b_2
{
  public final PayActivity activity;
  
  public PayClickListener(PayActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void a(View view)
  {
    this.activity.onClick(view);
  }
}
