/*
 * Handles the response to a work-creation request from the voice editor. It decodes and decrypts
 * the body in two stages, the same way as the order callbacks, and parses a CrtWorkResponse. On
 * success it copies the first model's share URL and work id, a creation time and a word count into
 * EditVoiceActivity, then sends message 200. Failure paths send 400: a transport error, a missing
 * "resp=" or "rc" marker, a non-"0" rc, an empty model list, or an exception inside the try.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import com.android.yl.audio.wzzyypyrj.bean.event.OldwkidEvent;
import com.android.yl.audio.wzzyypyrj.bean.v2model.CrtWorkResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.List;

import okhttp3.Response;

import api.CallbackApiClient.RequestCallback;

import app.util.ToastUtils;

import crypto.AesCipher;
import crypto.Base64Codec;
import org.greenrobot.eventbus.EventBus;

public final class EditVoiceCallback implements RequestCallback {
    public final EditVoiceActivity activity;
    public final Gson gson;
    public final String type;

    public EditVoiceCallback(EditVoiceActivity activity, Gson gson, String type) {
        this.activity=activity;
        this.gson=gson;
        this.type=type;
    }

    @Override
    public void onSuccess(Response response) throws IOException {
        // Posted as sticky before the body is read, so it goes out for every successful HTTP
        // response, whatever the outcome.
        EventBus.getDefault().postSticky(new OldwkidEvent());
        final String dataStr = response.body().string();
        if (!dataStr.contains("resp=")) {
            activity.handler.sendEmptyMessage(400);
            return;
        }
        // A body without "&" makes substring throw here, outside the try, so no 400 is sent for
        // it.
        final String keyStr = dataStr.substring("resp=".length(), dataStr.indexOf("&"));
        // Skips "&" and the four characters after it: "resp=AB&abcdCD" gives key "AB" and data
        // "CD".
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
            if (!decryptedStr.contains("rc")) {
                activity.handler.sendEmptyMessage(400);
                return;
            }
            CrtWorkResponse orderResponse = gson.fromJson(decryptedStr, CrtWorkResponse.class);
            final String rc = orderResponse.getRc();
            // A null model list throws at size() into the catch, and then 400 is sent.
            final List<CrtWorkResponse.ModelBean> model = orderResponse.getModel();
            if ("0".equals(rc) && model.size() > 0) {
                // All fields are set before 200 is sent, so the handler can read them; type
                // changes only on success.
                activity.type=type;
                activity.shareUrl = model.get(0).getShareurl();
                activity.wkid = model.get(0).getWkid();
                activity.createTime = ToastUtils.formatTime(System.currentTimeMillis());
                String text = activity.text;
                // Only ASCII spaces are removed: "a b c" becomes "abc", giving wordCount "3"; tabs
                // and newlines still count.
                text = text.replaceAll(" ", "");
                activity.wordCount = "" + text.length();
                activity.handler.sendEmptyMessage(200);
            } else {
                activity.handler.sendEmptyMessage(400);
            }
        } catch (Exception ex) {
            // The exception is printed and the handler gets 400.
            ex.printStackTrace();
            final String msg = ex.getMessage();
            activity.handler.sendEmptyMessage(400);
        }
    }

    @Override
    public void onError(IOException exception) {
        final String msg = exception.getMessage();
        activity.handler.sendEmptyMessage(400);
    }
}
