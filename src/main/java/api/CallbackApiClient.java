/*
 * Sends encrypted form POSTs through one shared OkHttp client while a progress dialog is shown.
 * sendRequest builds the body and enqueues the call with a DialogRequestCallback, which relays the
 * result to the caller's RequestCallback and then dismisses the dialog. Cancelling the dialog
 * cancels the call through CancelRequestListener. Errors raised before the call is enqueued reach
 * the same onError, synchronously on the calling thread.
 */
package api;

import android.content.Context;

import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import crypto.AesCipher;
import crypto.Base64Codec;
import y1.HashUtils;

public final class CallbackApiClient {

    /**
     * Zero-length array used only as the lock monitor in getInstance.
     */
    public static final byte[] lock = new byte[0];
    public static final MediaType json;
    public static final MediaType text;
    public static final MediaType formMediaType;
    public static final MediaType multipart;
    public static final MediaType octetStream;
    /**
     * volatile so that a thread reading a non-null instance outside the lock sees it fully
     * constructed.
     */
    public static volatile CallbackApiClient instance;
    public OkHttpClient client;

    /**
     * 静态初始化mediaType对象。
     */
    static {
        json = MediaType.parse("application/json; charset=utf-8");
        text = MediaType.parse("text/plain;charset=utf-8");
        formMediaType = MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");
        multipart = MediaType.parse("multipart/form-data;charset=utf-8");
        octetStream = MediaType.parse("application/octet-stream");
    }

    public interface RequestCallback {

        void onError(IOException e);

        void onSuccess(Response response) throws IOException;

    }

    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both saw null from each creating a client.
     */
    public static CallbackApiClient getInstance() {
        if (CallbackApiClient.instance == null) {
            synchronized (CallbackApiClient.lock) {
                if (CallbackApiClient.instance == null) CallbackApiClient.instance = new CallbackApiClient();
            }
        }

        return CallbackApiClient.instance;
    }

    /**
     * 配置okhttpclient的超时时间，证书与主机名使用系统默认校验
     */
    public CallbackApiClient() {

        // Read, connect and write may each take up to 200 seconds before the call fails.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(200, TimeUnit.SECONDS);
        builder.connectTimeout(200, TimeUnit.SECONDS);
        builder.writeTimeout(200, TimeUnit.SECONDS);

        this.client = builder.build();
    }

    /**
     * 异步请求：参数加密后以表单提交，请求期间显示进度框。
     */
    public final void sendRequest(final Context context, final String url, String param, final RequestCallback callback) {

        CustomProgressDialog dialog = null;
        try {
            String secKey = AesCipher.generateKey();
            // Uses a fresh key for each call. The lines below send the Base64 of HashUtils.hash
            // over that key as sec, and URL-encode both fields so that +, / and = become %2B, %2F
            // and %3D.
            param = AesCipher.encrypt(param, secKey);
            // The sec field carries the Base64 of the key wrapped with the server's public key.
            String signValue = Base64Codec.encode(HashUtils.hash(secKey.getBytes()));

// 拼接
            param = "req=" + URLEncoder.encode(param, "UTF-8") + "&" + "sec=" + URLEncoder.encode(signValue, "UTF-8");

            dialog = new CustomProgressDialog(context);
            dialog.message = "请求中...";
            dialog.show();

            final MediaType mediaType = formMediaType;
            final RequestBody body = RequestBody.create(mediaType, param);

            final Request request = new Request.Builder()
                    .post(body)
                    .url(url)
                    .build();

            final Call call = client.newCall(request);
            call.enqueue(new DialogRequestCallback(callback, dialog));

            // Set after enqueue because the listener needs the Call; cancelling the dialog cancels
            // the running call.
            dialog.setOnCancelListener(new CancelRequestListener(this, call, dialog));

        } catch (final Exception e) {
            e.printStackTrace();
            String msg = e.getMessage();
            if (dialog != null) dialog.dismiss();
            // Non-IO exceptions are wrapped so they fit onError's IOException parameter.
            callback.onError(e instanceof IOException ? (IOException) e : new IOException(e));
        }

    }  // sendRequest 完毕


}
