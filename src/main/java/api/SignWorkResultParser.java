/*
 * Maps a response body to ResultV2<SignWorkResponse> in an RxJava chain. The text from
 * ApiClient.decryptBody is parsed by Gson with SignWorkTypeToken's generic type.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.SignWorkResponse;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import io.reactivex.functions.Function;

public final class SignWorkResultParser implements Function<ResponseBody, ResultV2<SignWorkResponse>> {

    public final ApiClient reader;
    public final Gson gson;

    public SignWorkResultParser(final ApiClient reader, final Gson gson) {
        this.reader = reader;
        this.gson = gson;
    }

    @Override
    public ResultV2<SignWorkResponse> apply(ResponseBody body) throws Exception {
        final String str = this.reader.decryptBody(body);
        // Text without the substring rc yields a new ResultV2 rather than a parse attempt, so no
        // null reaches the stream.
        if (!str.contains("rc")) return new ResultV2<SignWorkResponse>();
        return this.gson.<ResultV2<SignWorkResponse>>fromJson(str, new SignWorkTypeToken().getType());
    }
}
