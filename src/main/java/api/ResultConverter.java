package api;

import com.android.yl.audio.wzzyypyrj.bean.TextExamineResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.Gson;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Decrypts the text examination reply (green/textv2) and parses it into ResultV2<TextExamineResponse>. A body without "rc" gives an empty
 * ResultV2.
 */
public final class ResultConverter implements Function<ResponseBody, ResultV2<TextExamineResponse>> {

    public final ApiClient client;
    public final Gson gson;

    public ResultConverter(ApiClient client, Gson gson) {
        this.client = client;
        this.gson = gson;
    }

    @Override
    public ResultV2<TextExamineResponse> apply(ResponseBody body) throws Exception {
        String json = client.decryptBody(body);
        if (!json.contains("rc")) {
            return new ResultV2<TextExamineResponse>();
        }
        return gson.fromJson(json, new TextExamineResponseTypeToken().getType());
    }
}
