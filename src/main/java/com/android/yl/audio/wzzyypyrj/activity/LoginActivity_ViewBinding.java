package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.R;

/**
 * Binds LoginActivity's views and hands the clicks of back, WeChat sign-in, the phone sign-in
 * icon and the two agreement links to LoginActivity.onClick.
 */
public class LoginActivity_ViewBinding implements Unbinder {

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    target.linearWxLogin = Utils.castView(Utils.findRequiredView(source, R.id.linear_wxlogin, "field 'linearWxLogin'"), R.id.linear_wxlogin, "field 'linearWxLogin'", LinearLayout.class);
    target.tvAppName = Utils.castView(Utils.findRequiredView(source, R.id.tv_appname, "field 'tvAppName'"), R.id.tv_appname, "field 'tvAppName'", TextView.class);
    target.tvOtherLogin = Utils.castView(Utils.findRequiredView(source, R.id.tv_other_login, "field 'tvOtherLogin'"), R.id.tv_other_login, "field 'tvOtherLogin'", ImageView.class);
    target.checkboxPrivacy = Utils.castView(Utils.findRequiredView(source, R.id.checkbox_privacy, "field 'checkboxPrivacy'"), R.id.checkbox_privacy, "field 'checkboxPrivacy'", CheckBox.class);
    target.tvPrivacy = Utils.castView(Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy'"), R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    target.tvUserManager = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_manager, "field 'tvUserManager'"), R.id.tv_user_manager, "field 'tvUserManager'", TextView.class);
    int[] clickIds = {R.id.ll_back, R.id.linear_wxlogin, R.id.tv_other_login, R.id.tv_user_agreement, R.id.tv_privacy};
    for (int id : clickIds) {
      Utils.findRequiredView(source, id, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
  }
}
