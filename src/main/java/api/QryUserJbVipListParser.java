/*
 * Turns a ResponseBody directly into QryUserJbVipListResponse, with no ResultV2 wrapper. Because
 * that class is not generic, a class literal is enough for Gson.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryUserJbVipListResponse;
import com.google.gson.Gson;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public final class QryUserJbVipListParser implements Function {
    public final ApiClient client;
    public final Gson gson;

    public QryUserJbVipListParser(ApiClient apiClient, Gson gson) {
        this.client = apiClient;
        this.gson = gson;
    }

    @Override public final Object apply(Object obj) throws Exception {
        String orz = client.decryptBody((ResponseBody) obj);
        // Text without rc gives a new QryUserJbVipListResponse; otherwise Gson fills one from the
        // JSON.
        return !orz.contains("rc") ? new QryUserJbVipListResponse() : gson.fromJson(orz, QryUserJbVipListResponse.class);
    }
}
