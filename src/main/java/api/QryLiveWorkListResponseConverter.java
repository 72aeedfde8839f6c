/*
 * Converts an OkHttp response body into a ResultV2 inside an RxJava map step.
 * ApiClient.decryptBody yields the text, and Gson parses it as ResultV2<QryLiveWorkListResponse>
 * through its TypeToken, unless the check below returns an empty ResultV2.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import io.reactivex.functions.Function;

public final class QryLiveWorkListResponseConverter implements Function {
    public final ApiClient bodyReader;
    public final Gson gson;

    public QryLiveWorkListResponseConverter(ApiClient bodyReader, Gson gson) {
        this.bodyReader = bodyReader;
        this.gson = gson;
    }

    @Override public final Object apply(Object body) throws Exception {
        ResponseBody responseBody = (ResponseBody) body;
        String jsonString = bodyReader.decryptBody(responseBody);
        ResultV2 result;
        // A body without an "rc" field yields an empty result
        if (!jsonString.contains("rc"))
            result = new ResultV2();
        else {
            // The token's getType() carries the payload type argument, which a plain
            // ResultV2.class could not pass to Gson.
            result = gson.fromJson(jsonString, new QryLiveWorkListResponseTypeToken().getType());
        }
        return result;
    }
}
