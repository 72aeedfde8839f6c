/*
 * Hands an order the server created (cashorder) to the payment SDK of the chosen channel and
 * reports the SDK's answer to PayListenerManager. Channel 1 is WeChat Pay: the text is the JSON
 * of the order's WeChat parameters (appid, partnerid, prepayid, package, noncestr, timestamp,
 * sign), sent as a PayReq through the WeChat open SDK; WeChat answers later through the app's
 * WXPayEntryActivity, which passes the code to onWxPayResult. Channel 2 is Alipay: the text is
 * the server's signed order string, given to PayTask.payV2 on a worker thread.
 *
 * The SDK's "paid" only makes the screens query the order (qryorderinfo); whether it is paid is
 * the server's word alone. The callers name the two steps differently (init / attach /
 * setActivity / prepare, then pay / startPay / launch); each pair does the same.
 */
package pay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class PayHelper {
    public static final String TAG = "PayHelper";
    public static final int CHANNEL_WECHAT = 1;
    public static final int CHANNEL_ALIPAY = 2;

    /** Alipay's resultStatus values: paid, and the user backed out. */
    public static final String ALIPAY_SUCCESS = "9000";
    public static final String ALIPAY_CANCEL = "6001";

    /** WeChat's BaseResp.errCode values: paid, and the user backed out. */
    public static final int WX_SUCCESS = 0;
    public static final int WX_CANCEL = -2;

    private static WeakReference<Activity> activityRef = new WeakReference<>(null);

    private PayHelper() {
    }

    /** Remembers the paying screen; the SDKs need an Activity. */
    public static void init(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public static void attach(Activity activity) {
        init(activity);
    }

    public static void setActivity(Activity activity) {
        init(activity);
    }

    public static void prepare(Activity activity) {
        init(activity);
    }

    /** Starts the payment of orderInfo on channel 1 (WeChat) or 2 (Alipay). */
    public static void pay(int channel, String orderInfo) {
        Activity activity = activityRef.get();
        if (activity == null || TextUtils.isEmpty(orderInfo)) {
            report(activity, PayListenerManager.RESULT_FAILED);
            return;
        }
        if (channel == CHANNEL_WECHAT) {
            payByWechat(activity, orderInfo);
        } else if (channel == CHANNEL_ALIPAY) {
            payByAlipay(activity, orderInfo);
        } else {
            report(activity, PayListenerManager.RESULT_FAILED);
        }
    }

    public static void startPay(int channel, String orderInfo) {
        pay(channel, orderInfo);
    }

    public static void launch(int channel, String orderInfo) {
        pay(channel, orderInfo);
    }

    private static void payByWechat(Activity activity, String paramsJson) {
        PayReq req = new PayReq();
        try {
            JsonObject params = JsonParser.parseString(paramsJson).getAsJsonObject();
            req.appId = text(params, "appid");
            req.partnerId = text(params, "partnerid");
            req.prepayId = text(params, "prepayid");
            req.packageValue = text(params, "package");
            req.nonceStr = text(params, "noncestr");
            req.timeStamp = text(params, "timestamp");
            req.sign = text(params, "sign");
        } catch (RuntimeException e) {
            Log.w(TAG, "bad WeChat pay parameters", e);
            report(activity, PayListenerManager.RESULT_FAILED);
            return;
        }
        String appId = TextUtils.isEmpty(req.appId) ? BaseApplication.wxAppId : req.appId;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        api.registerApp(appId);
        // Without the WeChat app (or with a request it refuses) nothing is paid.
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            report(activity, PayListenerManager.RESULT_FAILED);
        }
        // Otherwise WeChat answers through WXPayEntryActivity -> onWxPayResult.
    }

    private static void payByAlipay(final Activity activity, final String orderInfo) {
        // payV2 blocks until Alipay answers, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String status = null;
                try {
                    Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                    status = result == null ? null : result.get("resultStatus");
                } catch (RuntimeException e) {
                    Log.w(TAG, "Alipay failed", e);
                }
                if (ALIPAY_SUCCESS.equals(status)) {
                    report(activity, PayListenerManager.RESULT_SUCCESS);
                } else if (ALIPAY_CANCEL.equals(status)) {
                    report(activity, PayListenerManager.RESULT_CANCEL);
                } else {
                    report(activity, PayListenerManager.RESULT_FAILED);
                }
            }
        }, "alipay").start();
    }

    /** WeChat's answer (BaseResp.errCode of the pay response), passed on by WXPayEntryActivity. */
    public static void onWxPayResult(int errCode) {
        if (errCode == WX_SUCCESS) {
            report(activityRef.get(), PayListenerManager.RESULT_SUCCESS);
        } else if (errCode == WX_CANCEL) {
            report(activityRef.get(), PayListenerManager.RESULT_CANCEL);
        } else {
            report(activityRef.get(), PayListenerManager.RESULT_FAILED);
        }
    }

    private static void report(Activity activity, int result) {
        PayListenerManager.getInstance(activity).notifyResult(result);
    }

    private static String text(JsonObject params, String key) {
        return params.has(key) && !params.get(key).isJsonNull() ? params.get(key).getAsString() : null;
    }
}
