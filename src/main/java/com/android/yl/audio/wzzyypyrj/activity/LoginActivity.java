/*
 * Shows the login screen. start() passes loginSourceType and sourcePage as extras; onCreate saves
 * both to preferences, clears "qd" and gives the consent checkbox an AgreeCheckListener. onClick
 * handles five ids: closing, a login through WxUtils that needs privacyChecked to be true, the
 * phone-bind screen, and two WebviewActivity pages for the user agreement and the privacy policy.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback.AgreeCheckListener;
import app.util.SpUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;
import utils.WxUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;

/**
 * 类描述：登录页
 **/
public class LoginActivity extends BaseActivity {

  @BindView(R.id.linear_wxlogin)
  public LinearLayout linearWxLogin;

  @BindView(R.id.tv_appname)
  public TextView tvAppName;

  @BindView(R.id.tv_other_login)
  public ImageView tvOtherLogin;

  @BindView(R.id.checkbox_privacy)
  public CheckBox checkboxPrivacy;

  @BindView(R.id.tv_privacy)
  public TextView tvPrivacy;

  @BindView(R.id.tv_user_manager)
  public TextView tvUserManager;

  /**
   * Starts as "" but may become null in onCreate when the extra is absent.
   */
  public String loginSourceType = "";

  /**
   * Gates the login tap; it defaults to false, so the login stays blocked until it is set.
   */
  public boolean privacyChecked;//隐私计划

  public String sourcePage;

  public static void start(Context context, String loginSourceType,String sourcePage) {
    Intent intent = new Intent(context, LoginActivity.class);
    intent.putExtra("loginSourceType", loginSourceType);
    intent.putExtra("sourcePage", sourcePage);
    context.startActivity(intent);
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131427377);
    StatusBarUtils.setStatusBar(this);
    ButterKnife.bind(this);

    Intent intent = getIntent();
    if (intent != null) {
      // getStringExtra returns null for an absent extra, which replaces the "" default; the
      // TextUtils.isEmpty check in onClick treats null the same as empty.
      loginSourceType = intent.getStringExtra("loginSourceType");
      sourcePage = intent.getStringExtra("sourcePage");
    }

    SpUtils.putString2(BaseApplication.appContext, "loginSourceType", loginSourceType);
    SpUtils.putString2(BaseApplication.appContext, "sourcePage", sourcePage);
    SpUtils.putString(BaseApplication.appContext, "qd", "");

    checkboxPrivacy
        .setOnCheckedChangeListener(new AgreeCheckListener(this));
  }

  @OnClick({
      2131231188,
      2131231178,
      2131231715,
      2131231824, 2131231736
  })
  public void onClick(View view) {
    switch (view.getId()) {
      case 2131231188:
        finish();
        break;

      case 2131231178:
        // Without consent only a toast appears, and nothing is stored or started.
        if (!privacyChecked) {
          ToastUtils.showToast("请先阅读并同意用户协议和隐私政策");
        } else {
          // The "login" marker is written to preferences before the login call, so it is already
          // in place when the call runs.
          SpUtils.putString2(BaseApplication.appContext, "wxBindOrLogin", "login");
          //拉起微信授权
          WxUtils.login(BaseApplication.appContext, BaseApplication.wxAppId);

          // The screen closes right after starting login only when a source type was supplied;
          // otherwise it stays open.
          if (!TextUtils.isEmpty(loginSourceType)) {
            finish();
          }
        }
        break;

      case 2131231715:
        // pageType 1 and the current sourcePage are passed on to BindPhoneActivity.
        Intent intent = new Intent(this, BindPhoneActivity.class);
        intent.putExtra("pageType", 1);
        intent.putExtra("sourcePage", sourcePage);
        startActivity(intent);
        break;

      case 2131231824:
        // Opens the user agreement page in WebviewActivity with its own title.
        WebviewActivity
            .start(this, "http://docs.example/yhxy.html", "用户协议");
        break;

      case 2131231736:
        // Opens the privacy policy page the same way.
        WebviewActivity
            .start(this, "http://docs.example/yszc.html", "隐私政策");
        break;
    }
  }
}
