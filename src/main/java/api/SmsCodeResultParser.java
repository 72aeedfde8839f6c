package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.SmsCodeResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.Gson;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Decrypts the SMS code reply (getsmscode) and parses it into ResultV2<SmsCodeResponse>. A body without "rc" gives an empty
 * ResultV2.
 */
public final class SmsCodeResultParser implements Function<ResponseBody, ResultV2<SmsCodeResponse>> {

    public final ApiClient client;
    public final Gson gson;

    public SmsCodeResultParser(ApiClient client, Gson gson) {
        this.client = client;
        this.gson = gson;
    }

    @Override
    public ResultV2<SmsCodeResponse> apply(ResponseBody body) throws Exception {
        String json = client.decryptBody(body);
        if (!json.contains("rc")) {
            return new ResultV2<SmsCodeResponse>();
        }
        return gson.fromJson(json, new SmsCodeResultType().getType());
    }
}
