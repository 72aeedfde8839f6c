/*
 * Maps a response body to ResultV2<DeviceInfoResponse> in an RxJava chain. ApiClient.decryptBody
 * supplies the text, and Gson parses it using DeviceInfoTypeToken's generic type.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.DeviceInfoResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import io.reactivex.functions.Function;

public final class DeviceInfoResultParser implements Function<ResponseBody, ResultV2<DeviceInfoResponse>> {

    public final ApiClient reader;
    public final Gson gson;

    public DeviceInfoResultParser(final ApiClient apiClient, final Gson gson) {
        this.reader = apiClient;
        this.gson = gson;
    }

    @Override
    public ResultV2<DeviceInfoResponse> apply(final ResponseBody body) throws Exception {
        final String str = this.reader.decryptBody(body);
        // If the substring rc appears nowhere in the text, Gson is skipped and a new ResultV2
        // comes back instead of null or an exception. Because this is a plain substring test, rc
        // inside any value also passes.
        if (!str.contains("rc")) return new ResultV2<DeviceInfoResponse>();
        return this.gson.<ResultV2<DeviceInfoResponse>>fromJson(str, new DeviceInfoTypeToken().getType());
    }
}
