/*
 * Binds ZanShangActivity's four fields from the layout by id, throwing if a view is missing or has
 * the wrong type, and gives ll_back a debounced click listener.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ZanShangActivity_ViewBinding implements Unbinder {
  public ZanShangActivity_ViewBinding(final ZanShangActivity target, View source) {
    View view0 = Utils.findRequiredView(source, R.id.ll_back,"field 'llBack' and method 'onClick'");

    target.llBack = Utils.castView(view0,R.id.ll_back, "field 'llBack'", LinearLayout.class);

    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick, since the target method takes no view.
        target.onClick();
      }
    });

    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"),R.id.title, "field 'title'", TextView.class);

    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"),R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);

    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"),R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
  }

  /**
   * Empty, so the bound fields and the listener are left in place.
   */
  @Override
  public void unbind() {
  }
}
