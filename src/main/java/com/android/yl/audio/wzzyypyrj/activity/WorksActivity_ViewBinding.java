/*
 * Wires WorksActivity to its layout. Each field is looked up by id in source and cast to its
 * declared type; findRequiredView throws if an id is missing, and castView throws if the type does
 * not match. The four clickable views get debounced listeners that pass the clicked view to
 * target.onClick, which tells them apart by getId.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;
import com.google.android.material.tabs.TabLayout;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class WorksActivity_ViewBinding implements Unbinder {
  public WorksActivity_ViewBinding(final WorksActivity target, View source) {
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);

    View view0 = Utils.findRequiredView(source, R.id.tv_right_btn,"field 'tvRightBtn' and method 'onClick'");

    target.tvRightBtn = Utils.castView(view0,R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);

    // ButterKnife's debouncer is shared by all such listeners: after one click it ignores further
    // clicks until the main thread re-enables it, so a quick double tap runs onClick once.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.ll_back,"field 'll_back' and method 'onClick'");

    target.ll_back = Utils.castView(view1,R.id.ll_back, "field 'll_back'", LinearLayout.class);

    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.tlSelectType = Utils.castView(Utils.findRequiredView(source, R.id.tl_select_type, "field 'tlSelectType'"),R.id.tl_select_type, "field 'tlSelectType'", TabLayout.class);

    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"),R.id.view_pager, "field 'viewPager'", ViewPager.class);

    target.linearBatchDeletion = Utils.castView(Utils.findRequiredView(source, R.id.linear_batch_deletion, "field 'linearBatchDeletion'"),R.id.linear_batch_deletion, "field 'linearBatchDeletion'", LinearLayout.class);

    View view2 = Utils.findRequiredView(source, R.id.tv_select,"field 'tv_select' and method 'onClick'");

    target.tv_select = Utils.castView(view2,R.id.tv_select, "field 'tv_select'", TextView.class);

    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.tv_delete,"field 'tv_delete' and method 'onClick'");

    target.tv_delete = Utils.castView(view3,R.id.tv_delete, "field 'tv_delete'", TextView.class);

    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nothing is released here; fields and click listeners stay in place after unbind.
   */
  @Override
  public void unbind() {
  }
}
