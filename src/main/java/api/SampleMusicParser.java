/*
 * Maps a response body directly to SampleMusicV5Response, with no ResultV2 wrapper.
 * ApiClient.decryptBody provides the text, which Gson parses using SampleMusicTypeToken's type.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.SampleMusicV5Response;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import io.reactivex.functions.Function;

public final class SampleMusicParser implements Function<ResponseBody, SampleMusicV5Response> {

    public final ApiClient reader;
    public final Gson gson;

    public SampleMusicParser(final ApiClient reader, final Gson gson) {
        this.reader = reader;
        this.gson = gson;
    }

    @Override
    public SampleMusicV5Response apply(ResponseBody body) throws Exception {
        final String str = this.reader.decryptBody(body);
        // When the substring rc is missing, a fresh SampleMusicV5Response is returned instead of
        // parsing.
        if (!str.contains("rc")) return new SampleMusicV5Response();
        return this.gson.<SampleMusicV5Response>fromJson(str, new SampleMusicTypeToken().getType());
    }
}
