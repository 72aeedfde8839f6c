/*
 * Maps a response body directly to RealPersonDetailsResponse, with no ResultV2 wrapper. The text
 * comes from ApiClient.decryptBody and is parsed by Gson with RealPersonDetailsTypeToken's type.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.RealPersonDetailsResponse;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import io.reactivex.functions.Function;

public final class RealPersonDetailsParser implements Function<ResponseBody, RealPersonDetailsResponse> {

    public final ApiClient reader;
    public final Gson gson;

    public RealPersonDetailsParser(final ApiClient reader, final Gson gson) {
        this.reader = reader;
        this.gson = gson;
    }

    @Override
    public RealPersonDetailsResponse apply(ResponseBody body) throws Exception {
        final String str = this.reader.decryptBody(body);
        // A body whose text lacks rc yields a fresh RealPersonDetailsResponse instead of a parse
        // attempt.
        if (!str.contains("rc")) return new RealPersonDetailsResponse();
        return this.gson.<RealPersonDetailsResponse>fromJson(str, new RealPersonDetailsTypeToken().getType());
    }
}
