/*
 * Binds ServiceActivity's back button, title and QR code ImageView to its fields by view id. It
 * sets no listeners, because the activity attaches the back listener itself in onCreate.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;
import butterknife.internal.Utils;


/**
 * ServiceActivity视图绑定类
 * 功能描述：负责绑定客服页面的视图控件
 * 主要职责：绑定返回按钮、标题TextView和二维码ImageView控件
 */
public class ServiceActivity_ViewBinding implements Unbinder {
  /**
   * ServiceActivity_ViewBinding构造函数
   * 功能描述：执行ServiceActivity的视图绑定操作
   * 主要职责：
   * 1. 绑定返回按钮、标题TextView和二维码ImageView控件
   *
   * @param activity ServiceActivity实例
   * @param source 视图源对象
   */
  public ServiceActivity_ViewBinding(ServiceActivity activity, View source) {
    // Each findRequiredView call fails with its field description if the layout lacks that id, and
    // castView then checks the view's type.
    activity.llBack = Utils.castView(Utils.findRequiredView(source, R.id.id_back, "field 'llBack'"), R.id.id_back, "field 'llBack'", LinearLayout.class);
    activity.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    activity.ivQrCode = Utils.castView(Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrCode'"), R.id.iv_qrcode, "field 'ivQrCode'", ImageView.class);
  }

  /**
   * Empty, so the fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
