/*
 * Handles the order-placement response for the gold purchase page. It reads the body, splits it
 * into a key part and a data part, Base64-decodes and decrypts the data, then decrypts again using
 * the key part and the last 16 characters of that first result. The text is parsed as a
 * CashOrderResponse. When rc is "0" the response goes to activity.handler as message 100 or 500,
 * depending on payType. A missing marker sends 600, while exceptions inside the try and transport
 * errors send nothing to the handler.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.os.Message;

import com.android.yl.audio.wzzyypyrj.bean.v2model.CashOrderResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.URLDecoder;

import okhttp3.Response;

import api.CallbackApiClient.RequestCallback;

import crypto.AesCipher;
import crypto.Base64Codec;

public final class BuyingGoldCallback implements RequestCallback {
    public final BuyingGoldActivity activity;
    public final Gson gson;
    /**
     * Set when the request is made; only "1" and "2" lead to a handler message.
     */
    public final String payType;

    public BuyingGoldCallback(BuyingGoldActivity activity, Gson gson, String payType) {
        this.activity=activity;
        this.gson=gson;
        this.payType=payType;
    }

    // 解密下单结果并通知页面
    @Override
    public void onSuccess(Response response) throws IOException {
        final String dataStr = response.body().string();
        if (!dataStr.contains("resp=")) {
            activity.handler.sendEmptyMessage(600);
            return;
        }
        // The key runs from index 5 to the first "&". With no "&", indexOf gives -1 and substring
        // throws outside the try, so the exception leaves onSuccess.
        final String keyStr = dataStr.substring("resp=".length(), dataStr.indexOf("&"));
        // Starts five characters past "&", skipping it and the next four: "resp=AB&abcdCD" gives
        // key "AB" and data "CD".
        final String dataStr_ = dataStr.substring(dataStr.indexOf("&") + "resp=".length(), dataStr.length());
        final String key = URLDecoder.decode(keyStr, "UTF-8");
        final String data = URLDecoder.decode(dataStr_, "UTF-8");
        try {
            final byte[] temps = Base64Codec.decode(data);
            final byte[] afterTreament = AesCipher.decryptBytes(temps);
            final String result = new String(afterTreament);
            // A first-stage result shorter than 16 characters throws here and lands in the catch.
            final String intk = result.substring(result.length() - 16);
            final String decryptedStr = AesCipher.decrypt(key, intk);
            if (!decryptedStr.contains("crgid")) {
                activity.handler.sendEmptyMessage(600);
                return;
            }
            CashOrderResponse orderResponse = gson.fromJson(decryptedStr, CashOrderResponse.class);
            final String rc = orderResponse.getRc();
            // Any other rc, and any payType besides "1" or "2", ends without a message.
            if ("0".equals(rc)) {//下单成功
                if ("1".equals(payType)) {
                    Message message = Message.obtain();
                    message.what = 100;
                    message.obj = orderResponse;
                    activity.handler.sendMessage(message);
                } else if ("2".equals(payType)) {
                    Message message = Message.obtain();
                    message.what = 500;
                    message.obj = orderResponse;
                    activity.handler.sendMessage(message);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            final String msg = ex.getMessage();
        }
    }

    @Override
    public void onError(IOException exception) {
        final String msg = exception.getMessage();
    }
}
