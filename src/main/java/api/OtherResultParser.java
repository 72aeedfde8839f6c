/*
 * An RxJava mapping Function that decodes a ResponseBody with decryptBody and parses the text into
 * a ResultV2 using the type from AppBootupResponseTypeToken.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.Gson;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public final class OtherResultParser implements Function {
    public final ApiClient client;
    public final Gson gson;

    public OtherResultParser(ApiClient apiClient, Gson gson) {
        this.client = apiClient;
        this.gson = gson;
    }

    /**
     * Bodies without "rc" become an empty ResultV2. The rest parse through the
     * AppBootupResponseTypeToken type.
     */
    @Override public final Object apply(Object obj) throws Exception {
        String orz = client.decryptBody((ResponseBody) obj);
        // The check is a substring match, so rc inside any value, not only as a key, sends the
        // text to Gson. If Gson cannot parse the text, fromJson throws, and the exception reaches
        // subscribers as onError.
        return !orz.contains("rc") ? new ResultV2<>() : gson.fromJson(orz, new AppBootupResponseTypeToken().getType());
    }
}
