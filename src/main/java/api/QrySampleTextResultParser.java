/*
 * Turns a response body into ResultV2<QrySampleTextResponse> for an RxJava map step. The string
 * from ApiClient.decryptBody is parsed by Gson using QrySampleTextTypeToken's generic type.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QrySampleTextResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import io.reactivex.functions.Function;

public final class QrySampleTextResultParser implements Function<ResponseBody, ResultV2<QrySampleTextResponse>> {

    public final ApiClient reader;
    public final Gson gson;

    public QrySampleTextResultParser(final ApiClient apiClient, final Gson gson) {
        this.reader = apiClient;
        this.gson = gson;
    }

    @Override
    public ResultV2<QrySampleTextResponse> apply(final ResponseBody body) throws Exception {
        final String str = this.reader.decryptBody(body);
        // Without the substring rc, parsing is skipped and a newly constructed ResultV2 is
        // returned. The check only looks for the two letters anywhere in the text.
        if (!str.contains("rc")) return new ResultV2<QrySampleTextResponse>();
        return this.gson.<ResultV2<QrySampleTextResponse>>fromJson(str, new QrySampleTextTypeToken().getType());
    }
}
