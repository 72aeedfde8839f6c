/*
 * Routes clicks on the one PayActivity view that is bound without a field to PayActivity.onClick,
 * which can tell it apart only by its id.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

public final class ExtraClickListener
  extends DebouncingOnClickListener
{
  public final PayActivity activity;
  
  public ExtraClickListener(PayActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View view)
  {
    this.activity.onClick(view);
  }
}
