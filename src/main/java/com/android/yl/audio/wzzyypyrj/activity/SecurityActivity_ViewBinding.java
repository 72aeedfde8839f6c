/*
 * Binds SecurityActivity's back button, title and right button views to its fields, and attaches
 * listeners that route back and logout clicks to its onClick. ButterKnife.bind in the activity
 * looks this class up by name.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;
import butterknife.internal.Utils;


/**
 * SecurityActivity视图绑定类
 * 功能描述：负责绑定安全中心页面的视图控件和点击事件
 * 主要职责：
 * 1. 绑定返回按钮、标题TextView和右侧按钮控件
 * 2. 为返回按钮和注销按钮设置点击事件监听器
 */
public class SecurityActivity_ViewBinding implements Unbinder {
  /**
   * SecurityActivity_ViewBinding构造函数
   * 功能描述：执行SecurityActivity的视图绑定操作
   * 主要职责：
   * 1. 绑定返回按钮并设置点击监听器
   * 2. 绑定标题TextView控件
   * 3. 绑定右侧按钮控件
   * 4. 设置注销按钮的点击监听器
   *
   * @param target SecurityActivity实例
   * @param source 视图源对象
   */
  public SecurityActivity_ViewBinding(SecurityActivity target, View source) {
    // findRequiredView fails with the given description when the layout lacks the id, and castView
    // checks the view's type.
    View view = Utils.findRequiredView(source, R.id.id_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.id_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new BackClick(target));
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_button, "field 'tvRightBtn'"), R.id.tv_right_button, "field 'tvRightBtn'", TextView.class);
    // The same local is reused for the logout button, which gets only a listener and no field.
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onClick'");
    view.setOnClickListener(new LogoutClick(target));
  }

  /**
   * Nothing is cleared here, so the bound fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
