/*
 * TypeToken subclass carrying SampleMusicV5Response as the Gson target type used by
 * SampleMusicParser.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.SampleMusicV5Response;

import com.google.gson.reflect.TypeToken;

/**
 * @see SampleMusicParser
 */
class SampleMusicTypeToken extends TypeToken<SampleMusicV5Response> {
    public SampleMusicTypeToken() {
    }
}
