package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

/**
 * Sends ali-pay clicks to PayActivity.onClick, which handles them by view id.
 */
public final class AliPayClickListener
  extends z0.b_2
{
  public final PayActivity activity;
  
  public AliPayClickListener(PayActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void a(View view)
  {
    this.activity.onClick(view);
  }
}
