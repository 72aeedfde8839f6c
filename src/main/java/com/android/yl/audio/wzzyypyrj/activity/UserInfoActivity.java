/*
 * Shows the signed-in user's nickname, phone and WeChat binding state from the cached "userinfo"
 * JSON in SpUtils. From here the user can save a new nickname, log out, or start phone or WeChat
 * binding. refreshUserInfo reads the cache in onResume and after a successful bind-phone result,
 * setting phoneBound and wxBound; onClick checks these flags, so tapping an item that is already
 * bound does nothing. Saving builds a real request only when a "userId" is stored, and its
 * observer is kept so onDestroy can dispose of it along with any open logout dialog.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.android.yl.audio.wzzyypyrj.dialog.RemindDialog;
import com.google.gson.Gson;

import app.callback.UserInfoErrorConsumer;
import app.callback.UserInfoSaveConsumer;
import app.util.SpUtils;
import app.util.ToastUtils;
import utils.WxUtils;

import api.ApiClient;
import api.ErrorCompleteHandler;
import api.ErrorTraceConsumer;
import api.ResultV2ParserB;

import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.llBack)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tvRightBtn)
    public TextView tvRightBtn;
    @BindView(R.id.etUserName)
    public TextView etUserName;
    @BindView(R.id.tvUserPhone)
    public TextView tvUserPhone;
    @BindView(R.id.tvUserWx)
    public TextView tvUserWx;
    @BindView(R.id.tvLoginout)
    public TextView tvLoginout;
    @BindView(R.id.tvUnbindPhone)
    public TextView tvUnbindPhone;
    @BindView(R.id.tvUnbindWx)
    public TextView tvUnbindWx;

    /**
     * Both flags are recomputed by refreshUserInfo and gate the bind actions in onClick; they stay
     * false while no cached user exists.
     */
    public boolean phoneBound;
    public boolean wxBound;
    public RemindDialog logoutDialog;

    public static final int NONE_VALUE = 0;
    /**
     * Observer of the latest save request, kept so onDestroy can dispose of it while still active;
     * each save replaces it.
     */
    public Disposable requestDisposable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427401);
        ButterKnife.bind(this);

        title.setText("用户信息");
        tvRightBtn.setVisibility(View.VISIBLE);
        tvRightBtn.setText("保存");
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    public final void refreshUserInfo() {
        // The key defaults to an empty string; when the conversion yields null, the views keep
        // their current text and both flags keep their previous values.
        String userinfoStr = SpUtils.getString2(BaseApplication.appContext, "userinfo", "");
        LoginWechatResponse.UserinfoBean userinfo = (LoginWechatResponse.UserinfoBean) androidx.activity.result.StringHelpers.fromJson(userinfoStr, LoginWechatResponse.UserinfoBean.class);
        if (userinfo != null) {
            String nickName = userinfo.getNickname();
            String phone = userinfo.getPhone();
            String wxBindStr = userinfo.getWechatopenid();
            String zfbBindStr = userinfo.getAlipayunqid();

            //昵称
            if (!TextUtils.isEmpty(nickName)) {
                etUserName.setText(nickName);
            }
            //电话
            if (!TextUtils.isEmpty(phone)) {
                tvUserPhone.setText(phone);
                phoneBound = true;
            } else {
                phoneBound = false;
            }
            //微信
            wxBound = !"0".equals(wxBindStr);
        }
        // 电话
        if (phoneBound) {
            tvUnbindPhone.setText("已绑定");
            tvUnbindPhone.setTextColor(getResources().getColor(2131034251));
        } else {
            tvUnbindPhone.setText("未绑定");
            tvUnbindPhone.setTextColor(getResources().getColor(2131034172));
        }
        // 微信
        if (wxBound) {
            tvUnbindWx.setText("已绑定");
            tvUnbindWx.setTextColor(getResources().getColor(2131034251));
        } else {
            tvUnbindWx.setText("未绑定");
            tvUnbindWx.setTextColor(getResources().getColor(2131034172));
        }
    }

    @OnClick({R.id.llBack, R.id.tvRightBtn, R.id.tvUnbindPhone, R.id.tvUnbindWx, R.id.tvLoginout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.tvRightBtn:
                //保存
                String nickName = etUserName.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtils.showToast("请输入用户名");
                    return;
                }
                if (nickName.length() > 20) {
                    ToastUtils.showToast("请输入20字以内的用户名");
                    return;
                }

                showProgressDialog("正在更新");
                final String name = etUserName.getText().toString().trim();
                ApiClient apiClient = ApiClient.getInstance();
                Observable single;
                if (TextUtils.isEmpty(SpUtils.getString2(BaseApplication.appContext, "userId", ""))) {
                    // not logged in: the request fails without going to the server
                    single = Observable.create(new ErrorCompleteHandler());
                } else {
                    // The nickname is wrapped by V2Request, serialized with Gson and encoded by
                    // ApiClient.encodeParams, then sent as the body of updateUserInfo.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("nickname", name);
                    HashMap<String, Object> wrapped = V2Request.wrap(params);
                    Gson gson = new Gson();
                    String bodyStr = apiClient.encryptRequest(gson.toJson(wrapped));
                    RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, bodyStr);
                    Observable request = apiClient.api.updateUserInfo(body);
                    // The response goes through ResultV2ParserB, built with the same ApiClient and
                    // Gson instance.
                    Observable mapped = request.map(new ResultV2ParserB(apiClient, gson)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    single = mapped.doOnError(new ErrorTraceConsumer());
                }
                // UserInfoSaveConsumer receives success and UserInfoErrorConsumer receives
                // failure, including the not-logged-in branch; the observer is also the handle
                // kept for disposal.
                requestDisposable = single.subscribe(new UserInfoSaveConsumer(this), new UserInfoErrorConsumer(this));
                break;
            case R.id.tvLoginout://退出登录
                // A new dialog is created on each tap and stored so onDestroy can dismiss it;
                // confirming calls ToastUtils.logout and finishes the activity.
                logoutDialog = new RemindDialog(this);
                logoutDialog.title = "提示";
                logoutDialog.message = "确定退出登录？";
                logoutDialog.setOnClickBottomListener(new RemindDialog.RemindListener() {
                    @Override
                    public void onConfirm() {
                        logoutDialog.dismiss();
                        ToastUtils.logout();
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        logoutDialog.dismiss();
                    }
                });
                logoutDialog.show();
                break;
            case R.id.tvUnbindPhone://绑定手机
                // Opens BindPhoneActivity only when no phone is bound, with request code 100 so
                // onActivityResult can recognise the result.
                if (!phoneBound) {
                    Intent bindphone = new Intent(UserInfoActivity.this, BindPhoneActivity.class);
                    bindphone.putExtra("pageType", 0);
                    bindphone.putExtra("isHideSkip", true);
                    startActivityForResult(bindphone, 100);
                }
                break;
            case R.id.tvUnbindWx://绑定微信
                // Stores "bind" under "wxBindOrLogin" before the WeChat authorization request is
                // made.
                if (!wxBound) {
                    SpUtils.putString2(BaseApplication.appContext, "wxBindOrLogin", "bind");
                    WxUtils.requestAuth(BaseApplication.appContext, BaseApplication.wxAppId);
                }
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only for request code 100, result code 101 and an isSuccess extra of true; any
        // other result leaves the shown data as it was.
        if (requestCode == 100 && resultCode == 101) {
            if (data != null) {
                boolean isSuccess = data.getBooleanExtra("isSuccess", false);
                if (isSuccess) {
                    //重新刷新用户信息
                    refreshUserInfo();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses a logout dialog that is still showing so it does not outlive the window, and
        // disposes a still-active save request.
        if (logoutDialog != null && logoutDialog.isShowing()) {
            logoutDialog.dismiss();
        }
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }

    /** The save request UserInfoSaveConsumer starts. */
    public Disposable userInfoDisposable;
}
