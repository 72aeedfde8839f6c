/*
 * Maps a response body to ResultV2<Object> by parsing ApiClient.decryptBody's text with Gson
 * against the raw ResultV2 type.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import io.reactivex.functions.Function;

public final class ResultV2ParserC implements Function<ResponseBody, ResultV2<Object>> {

    public final ApiClient reader;
    public final Gson gson;

    public ResultV2ParserC(final ApiClient apiClient, final Gson gson) {
        this.reader = apiClient;
        this.gson = gson;
    }

    @Override
    public ResultV2<Object> apply(final ResponseBody body) throws Exception {
        final String str = this.reader.decryptBody(body);
        if (!str.contains("rc")) return new ResultV2<Object>();
        // With the raw type, any field typed by ResultV2's parameter gets Gson's default mapping:
        // maps, lists, strings, doubles or booleans.
        return this.gson.<ResultV2<Object>>fromJson(str, new ResultV2TypeToken().getType());
    }
}
