package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

/**
 * Forwards clicks to PayActivity.onClick, which then dispatches on the view id.
 */
public final class ExtraClickListener
  extends z0.b_2
{
  public final PayActivity activity;
  
  public ExtraClickListener(PayActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void a(View view)
  {
    this.activity.onClick(view);
  }
}
