package viewmodel;

import android.text.TextUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

import api.ApiClient;
import app.ui2.ApiRequestUtils;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Builds the OkHttp client of the view models' Retrofit (viewmodel.RetrofitManager,
 * app.ui2.ApiClient). Its interceptor speaks the app's protocol for them: a form request gets the
 * common fields added and goes out as req/sec (ApiRequestUtils.signRequestBody), and an encrypted
 * resp/sec reply is handed on as its plain JSON, so the callers' mappers read BaseResponse text.
 */
public final class HttpClientFactory {
    public static final MediaType FORM_MEDIA_TYPE =
            MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");

    private HttpClientFactory() {
    }

    public static OkHttpClient create() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        builder.addInterceptor(new SignInterceptor());
        return builder.build();
    }

    static final class SignInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            RequestBody body = request.body();
            if ("POST".equals(request.method()) && (body == null || body instanceof FormBody)) {
                List signed = ApiRequestUtils.signRequestBody(body);
                if (signed.size() == 2) {
                    String content = "req=" + URLEncoder.encode((String) signed.get(0), "UTF-8")
                            + "&sec=" + URLEncoder.encode((String) signed.get(1), "UTF-8");
                    request = request.newBuilder()
                            .post(RequestBody.create(FORM_MEDIA_TYPE, content))
                            .build();
                }
            }
            Response response = chain.proceed(request);
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                return response;
            }
            MediaType type = responseBody.contentType();
            String text = responseBody.string();
            if (text.startsWith("resp=")) {
                String plain = ApiClient.getInstance().decryptBody(ResponseBody.create(type, text));
                if (!TextUtils.isEmpty(plain)) {
                    text = plain;
                }
            }
            return response.newBuilder().body(ResponseBody.create(type, text)).build();
        }
    }
}
