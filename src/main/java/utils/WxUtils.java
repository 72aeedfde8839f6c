package utils;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.ToastUtils;

/**
 * WeChat sign-in: asks the WeChat app for an authorization code (scope snsapi_userinfo). WeChat
 * answers in WXEntryActivity; whether the code is for a login or for binding the signed-in account
 * is what the caller stored under "wxBindOrLogin" before.
 */
public final class WxUtils {

    public static final String SCOPE = "snsapi_userinfo";
    public static final String STATE = "wzzyypyrj_wx_login";

    private WxUtils() {
    }

    /** False, with a toast, when WeChat is missing or the request wasn't taken. */
    public static boolean login(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) {
            ToastUtils.showToast("微信登录暂不可用");
            return false;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("请先安装微信！");
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE;
        req.state = STATE;
        return api.sendReq(req);
    }

    /** Binding uses the same authorization request as login. */
    public static boolean requestAuth(Context context, String appId) {
        return login(context, appId);
    }
}
