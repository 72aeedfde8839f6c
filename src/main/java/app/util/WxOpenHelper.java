package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Opens the company's WeChat customer-service chat (企业微信客服) in the WeChat app.
 */
public final class WxOpenHelper {

    private WxOpenHelper() {
    }

    /**
     * False when WeChat is missing, too old for customer-service chats, or refused the request.
     */
    public static boolean openCustomerService(Context context, String appId, String corpId, String url) {
        if (context == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(url)) {
            return false;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled() || api.getWXAppSupportAPI() < Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            return false;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = corpId;
        req.url = url;
        return api.sendReq(req);
    }
}
