/*
 * Converts an OkHttp response body into a ChangeSoundResponse inside an RxJava map step.
 * ApiClient.decryptBody yields the text, and Gson then maps it onto the class directly, unless the
 * check below returns a fresh empty instance.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ChangeSoundResponse;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import io.reactivex.functions.Function;

public final class ChangeSoundResponseConverter implements Function {
    public final ApiClient bodyReader;
    public final Gson gson;

    public ChangeSoundResponseConverter(ApiClient bodyReader, Gson gson) {
        this.bodyReader = bodyReader;
        this.gson = gson;
    }
    @Override public final Object apply(Object body) throws Exception {
        ResponseBody responseBody = (ResponseBody) body;
        // The "rc" test below is a plain substring match, so the key only has to appear somewhere
        // in the text.
        String jsonString = bodyReader.decryptBody(responseBody);
        ChangeSoundResponse result;
        // A body without an "rc" field yields an empty result
        if (!jsonString.contains("rc"))
            result = new ChangeSoundResponse();
        else {
            result = gson.fromJson(jsonString, ChangeSoundResponse.class);
        }
        return result;
    }
}
