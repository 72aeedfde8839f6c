/*
 * ButterKnife binding for OrderLiveFragment: ButterKnife.bind locates this class by the target's
 * name, and its constructor fills the four annotated fields from the inflated view.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class OrderLiveFragment_ViewBinding implements Unbinder {
  /**
   * Each lookup uses findRequiredView, which throws if the id is absent from the layout, then
   * casts to the field's type; a view of another type fails the cast.
   */
  public OrderLiveFragment_ViewBinding(OrderLiveFragment target, View source) {
    target.imgNoData = Utils.castView(Utils.findRequiredView(source, R.id.imgNoData, "field 'imgNoData'"), R.id.imgNoData, "field 'imgNoData'", ImageView.class);
    target.llNoData = Utils.castView(Utils.findRequiredView(source, R.id.llNoData, "field 'llNoData'"), R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.rlvWorks = Utils.castView(Utils.findRequiredView(source, R.id.rlvWorks, "field 'rlvWorks'"), R.id.rlvWorks, "field 'rlvWorks'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
  }
}
