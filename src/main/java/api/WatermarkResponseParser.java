/*
 * Maps a ResponseBody straight to VideoWatermarkResponse, with no ResultV2 wrapper. The string
 * from ApiClient.decryptBody is parsed by Gson using the plain class.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.VideoWatermarkResponse;
import com.google.gson.Gson;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public final class WatermarkResponseParser implements Function {
    public final ApiClient client;
    public final Gson gson;

    public WatermarkResponseParser(ApiClient apiClient, Gson gson) {
        this.client = apiClient;
        this.gson = gson;
    }

    @Override public final Object apply(Object obj) throws Exception {
        String orz = client.decryptBody((ResponseBody) obj);
        // A missing rc substring yields a new VideoWatermarkResponse. Any input that is not a
        // ResponseBody fails the cast above.
        return !orz.contains("rc") ? new VideoWatermarkResponse() : gson.fromJson(orz, VideoWatermarkResponse.class);
    }
}
