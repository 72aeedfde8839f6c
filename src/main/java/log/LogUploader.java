package log;

import android.text.TextUtils;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import api.CallbackApiClient;
import api.ServerConfig;
import app.util.SpUtils;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import report.LogReporter;

/**
 * Request times and the upload of the app's error logs.
 *
 * formatTime gives the "t" field every request carries. upload sends one finished log file (the
 * JSON LogCleaner builds: {"type":..., "error": file text}) to the server as a feedback entry
 * (/v2base/common/addsuggest, the plain "req=" form FeedbackActivity uses) through CallbackApiClient's
 * OkHttp client. It blocks, so it runs on LogCleaner's background task.
 */
public final class LogUploader implements LogReporter {

    public static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** A point in time (epoch millis) as "yyyy-MM-dd HH:mm:ss". */
    public static String formatTime(long millis) {
        return new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).format(new Date(millis));
    }

    /** Now, as formatTime gives it; the time of a chat message. */
    public static String currentTime() {
        return formatTime(System.currentTimeMillis());
    }

    @Override
    public boolean upload(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("t", formatTime(System.currentTimeMillis()));
            if (BaseApplication.appContext != null) {
                map.put("qd", SpUtils.getString2(BaseApplication.appContext, "qd", ""));
                map.put("did", SpUtils.getString2(BaseApplication.appContext, "did", ""));
                map.put("uid", SpUtils.getString2(BaseApplication.appContext, "userId", ""));
                map.put("ver", SpUtils.getString2(BaseApplication.appContext, "appVersionCode", ""));
            }
            map.put("type", "log");
            map.put("problem", json);
            String body = "req=" + URLEncoder.encode(new Gson().toJson(map), "UTF-8");
            Request request = new Request.Builder()
                    .post(RequestBody.create(CallbackApiClient.formMediaType, body))
                    .url(ServerConfig.url("/v2base/common/addsuggest"))
                    .build();
            Response response = CallbackApiClient.getInstance().client.newCall(request).execute();
            try {
                if (!response.isSuccessful() || response.body() == null) {
                    return false;
                }
                String text = response.body().string();
                return text.contains("\"rc\":\"0\"") || text.contains("\"rc\":0");
            } finally {
                response.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
