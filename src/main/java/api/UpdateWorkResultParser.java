package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.DelWorkResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.Gson;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Decrypts the work update reply (uptwork) and parses it into ResultV2<DelWorkResponse>. A body without "rc" gives an empty
 * ResultV2.
 */
public final class UpdateWorkResultParser implements Function<ResponseBody, ResultV2<DelWorkResponse>> {

    public final ApiClient client;
    public final Gson gson;

    public UpdateWorkResultParser(ApiClient client, Gson gson) {
        this.client = client;
        this.gson = gson;
    }

    @Override
    public ResultV2<DelWorkResponse> apply(ResponseBody body) throws Exception {
        String json = client.decryptBody(body);
        if (!json.contains("rc")) {
            return new ResultV2<DelWorkResponse>();
        }
        return gson.fromJson(json, new DelWorkTypeToken().getType());
    }
}
