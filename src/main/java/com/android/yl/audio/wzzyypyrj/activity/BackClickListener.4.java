package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

/**
 * Sends back clicks to PayActivity.onClick, which handles them by view id.
 */
public final class BackClickListener
  extends z0.b_2
{
  public final PayActivity activity;
  
  public BackClickListener(PayActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void a(View view)
  {
    this.activity.onClick(view);
  }
}
