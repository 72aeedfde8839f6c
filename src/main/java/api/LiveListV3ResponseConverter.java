/*
 * Converts an OkHttp response body into a LiveListV3Response inside an RxJava map step.
 * ApiClient.decryptBody yields the text, and Gson parses it with the Type from LiveListTypeToken,
 * unless the check below returns an empty instance.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.LiveListV3Response;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import io.reactivex.functions.Function;

public final class LiveListV3ResponseConverter implements Function {
    public final ApiClient bodyReader;
    public final Gson gson;

    public LiveListV3ResponseConverter(ApiClient bodyReader, Gson gson) {
        this.bodyReader = bodyReader;
        this.gson = gson;
    }

    @Override public final Object apply(Object body) throws Exception {
        ResponseBody responseBody = (ResponseBody) body;
        String jsonString = bodyReader.decryptBody(responseBody);
        LiveListV3Response result;
        // A body without an "rc" field yields an empty result
        if (!jsonString.contains("rc"))
            result = new LiveListV3Response();
        else {
            // The result is assigned to a LiveListV3Response variable, so the token's Type has to
            // describe that class or a subtype.
            result = gson.fromJson(jsonString, new LiveListTypeToken().getType());
        }
        return result;
    }
}
