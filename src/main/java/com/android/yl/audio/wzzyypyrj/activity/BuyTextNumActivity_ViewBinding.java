/*
 * Binds BuyTextNumActivity's annotated fields to views found under the given root view. It also
 * wires the back and rules areas to the activity's onViewClicked. Each lookup goes through
 * findRequiredView, and the message strings name the field and method involved.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickGuardListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;

public class BuyTextNumActivity_ViewBinding implements Unbinder {
  public BuyTextNumActivity_ViewBinding(final BuyTextNumActivity target, View source) {
    View view;
    // The found view is kept in a local so its click listener can be attached after the field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Clicks go through ClickGuardListener, whose onGuardedClick forwards the tapped view to
    // onViewClicked, where its id picks the action.
    view.setOnClickListener(new ClickGuardListener() {
      @Override
      public void onGuardedClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title id is taken from butterknife.R rather than the app's own R class.
    target.title = Utils.castView(Utils.findRequiredView(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view.setOnClickListener(new ClickGuardListener() {
      @Override
      public void onGuardedClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.tvTitleTips1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_tips_1, "field 'tvTitleTips1'"), R.id.tv_title_tips_1, "field 'tvTitleTips1'", TextView.class);
    target.tvTitleTips2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_tips_2, "field 'tvTitleTips2'"), R.id.tv_title_tips_2, "field 'tvTitleTips2'", TextView.class);
    target.tvUseTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_useTime, "field 'tvUseTime'"), R.id.tv_useTime, "field 'tvUseTime'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Nothing is released here, so the bound fields and listeners stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}
