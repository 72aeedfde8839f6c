/*
 * Stand-in for the Alipay client SDK's com.alipay.sdk.app.PayTask (alipaysdk-android), which no
 * package registry serves. The real payV2 opens Alipay (app or H5) with the signed order string
 * and blocks until the user finishes. Here no payment can be made: payV2 answers at once with
 * resultStatus "4000" (order payment failed), so the order stays unpaid on the server.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String STATUS_FAILED = "4000";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Same keys as the real SDK's answer: resultStatus, result, memo. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_FAILED);
        result.put("result", "");
        result.put("memo", "Alipay is not available in this build; the order was not paid");
        return result;
    }

}
