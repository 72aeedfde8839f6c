package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.SampleMusicV5Response;

import b6.TypeTokenBase;

/**
 * @see SampleMusicParser
 */
class SampleMusicTypeToken extends TypeTokenBase<SampleMusicV5Response> {
    /**
     * Token for a bare SampleMusicV5Response, which is not wrapped in ResultV2.
     */
    public SampleMusicTypeToken() {
    }
}
