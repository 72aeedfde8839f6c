/*
 * Connects the seven views of a VIP price row to the fields of VipListRecycleAdapter.ViewHolder.
 * ButterKnife.bind in the holder's constructor finds this class by name and runs its constructor
 * once for each inflated row.
 */
package com.android.yl.audio.wzzyypyrj.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.R;

public class VipListRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Each id must exist in the row layout with the given widget class; otherwise findRequiredView
   * or castView throws IllegalStateException and the holder cannot be built. The quoted field
   * names appear only in those messages.
   */
  public VipListRecycleAdapter$ViewHolder_ViewBinding(
      VipListRecycleAdapter.ViewHolder target, View source) {
    target.tvOneMonth = Utils.castView(Utils.findRequiredView(source, R.id.tvOneMonth, "field 'tvOneMonth'"), R.id.tvOneMonth, "field 'tvOneMonth'", TextView.class);
    target.tvPriceIcon = Utils.castView(Utils.findRequiredView(source, R.id.tvPriceIcon, "field 'tvPriceIcon'"), R.id.tvPriceIcon, "field 'tvPriceIcon'", TextView.class);
    target.tvOneDiscountPrice = Utils.castView(Utils.findRequiredView(source, R.id.tvOneDiscountPrice, "field 'tvOneDiscountPrice'"), R.id.tvOneDiscountPrice, "field 'tvOneDiscountPrice'", TextView.class);
    target.llPrice = Utils.castView(Utils.findRequiredView(source, R.id.llPrice, "field 'llPrice'"), R.id.llPrice, "field 'llPrice'", LinearLayout.class);
    target.tvOneOriginalPrice = Utils.castView(Utils.findRequiredView(source, R.id.tvOneOriginalPrice, "field 'tvOneOriginalPrice'"), R.id.tvOneOriginalPrice, "field 'tvOneOriginalPrice'", TextView.class);
    target.tvDiscount = Utils.castView(Utils.findRequiredView(source, R.id.tvDiscount, "field 'tvDiscount'"), R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.rlOneMonth = Utils.castView(Utils.findRequiredView(source, R.id.rlOneMonth, "field 'rlOneMonth'"), R.id.rlOneMonth, "field 'rlOneMonth'", RelativeLayout.class);
  }

  /**
   * Left empty, so unbinding leaves every field set.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
