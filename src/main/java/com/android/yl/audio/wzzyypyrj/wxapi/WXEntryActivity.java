/*
 * The screen the WeChat app returns to after an authorisation (the WeChat open SDK looks for
 * <package>.wxapi.WXEntryActivity). A code goes to login4wechat, for a login or a bind as the caller
 * stored under "wxBindOrLogin"; a good reply is stored by LoginInfoSaveConsumer, a login then goes
 * where the phone sign-in goes, and a bind returns to UserInfoActivity, which re-reads "userinfo" in
 * onResume. A refusal, a cancel or a denied answer shows a toast; it always closes.
 */
package com.android.yl.audio.wzzyypyrj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.yl.audio.wzzyypyrj.MainActivity;
import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import api.ApiClient;
import api.LoginWechatResultParser;
import app.callback.LoginInfoSaveConsumer;
import app.util.SpUtils;
import app.util.ToastUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, BaseApplication.wxAppId);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() != ConstantsAPI.COMMAND_SENDAUTH) {
            finish();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            login4Wechat(((SendAuth.Resp) resp).code);
        } else {
            ToastUtils.showToast(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消微信授权" : "微信授权失败");
            finish();
        }
    }

    /** Sends the code with isbind ("0" login, "1" bind), as the phone sign-in sends its SMS code. */
    private void login4Wechat(String code) {
        boolean bind = "bind".equals(SpUtils.getString2(BaseApplication.appContext, "wxBindOrLogin", ""));
        ApiClient apiClient = ApiClient.getInstance();
        HashMap params = androidx.activity.result.StringHelpers.mapOf("isbind", bind ? "1" : "0", "code", code);
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String content = apiClient.encryptRequest(gson.toJson(wrappedParams));
        RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, content);
        Observable request = apiClient.api.login4Wechat(body);
        LoginWechatResultParser resultParser = new LoginWechatResultParser(apiClient, gson);
        request.map(resultParser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResultV2<LoginWechatResponse>>() {
            @Override
            public void accept(ResultV2<LoginWechatResponse> response) throws Exception {
                if (response.getRc() == 0 && response.getModel() != null) {
                    // The account is kept by the app's own saver for a WeChat login reply.
                    new LoginInfoSaveConsumer().accept(response);

                    // A login goes where the phone sign-in goes from LoginActivity's stored
                    // loginSourceType: "1" and "3" to the VIP page unless VIP ("1" then home, "3"
                    // back), others home.
                    if (!bind) {
                        String loginSourceType = SpUtils.getString2(BaseApplication.appContext, "loginSourceType", "");
                        boolean vip = ToastUtils.isVip() || ToastUtils.isSuperVip();
                        if (("1".equals(loginSourceType) || "3".equals(loginSourceType)) && !vip) {
                            MyVipActivity.launch(WXEntryActivity.this, SpUtils.getString2(BaseApplication.appContext, "sourcePage", ""));
                        } else if (!"3".equals(loginSourceType)) {
                            MainActivity.launch(WXEntryActivity.this);
                        }
                    }
                } else {
                    ToastUtils.showToast(response.getRd());
                }
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                finish();
            }
        });
    }
}
