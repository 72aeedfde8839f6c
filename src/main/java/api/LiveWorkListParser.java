package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryLiveWorkListResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.Gson;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Decrypts the real-person work list (qryliveworklist) and parses it into ResultV2<QryLiveWorkListResponse>. A body without "rc" gives an empty
 * ResultV2.
 */
public final class LiveWorkListParser implements Function<ResponseBody, ResultV2<QryLiveWorkListResponse>> {

    public final ApiClient client;
    public final Gson gson;

    public LiveWorkListParser(ApiClient client, Gson gson) {
        this.client = client;
        this.gson = gson;
    }

    @Override
    public ResultV2<QryLiveWorkListResponse> apply(ResponseBody body) throws Exception {
        String json = client.decryptBody(body);
        if (!json.contains("rc")) {
            return new ResultV2<QryLiveWorkListResponse>();
        }
        return gson.fromJson(json, new QryLiveWorkListResponseTypeToken().getType());
    }
}
