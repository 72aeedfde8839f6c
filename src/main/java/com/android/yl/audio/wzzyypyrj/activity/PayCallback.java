/*
 * Handles the order-placement response for the payment page. It splits the body into a key part
 * and a data part, Base64-decodes and decrypts the data, then decrypts again using the key part
 * and the last 16 characters of that result. The text is parsed as a CashOrderResponse. When rc is
 * "0", payType picks the handler message: "1" sends 100 with the response, "2" sends 500 with the
 * response, and "0" sends an empty 200. A missing marker sends 300, while exceptions in the try
 * and transport errors send nothing.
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

public final class PayCallback implements RequestCallback {

    public final PayActivity activity;
    public final Gson gson;
    public final String payType;

    public PayCallback(PayActivity activity, Gson gson, String payType) {
        this.activity=activity;
        this.gson=gson;
        this.payType=payType;
    }

    @Override
    public void onSuccess(Response response) throws IOException {
        final String dataStr = response.body().string();
        if (!dataStr.contains("resp=")) {
            activity.handler.sendEmptyMessage(300);
            return;
        }
        // The key runs from index 5 to the first "&". With no "&", substring throws outside the
        // try, so the exception leaves onSuccess.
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
            // A first-stage result shorter than 16 characters throws here and is caught below.
            final String intk = result.substring(result.length() - 16);
            final String decryptedStr = AesCipher.decrypt(key, intk);
            if (!decryptedStr.contains("rc")) {
                activity.handler.sendEmptyMessage(300);
                return;
            }
            CashOrderResponse orderResponse = gson.fromJson(decryptedStr, CashOrderResponse.class);
            final String rc = orderResponse.getRc();
            // A non-"0" rc, or a payType other than "0", "1" or "2", sends nothing.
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
                } else if ("0".equals(payType)) {
                    activity.handler.sendEmptyMessage(200);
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
