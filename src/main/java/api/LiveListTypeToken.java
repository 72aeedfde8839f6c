package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.LiveListV3Response;

import b6.TypeTokenBase;

/**
 * Token for a bare LiveListV3Response, which is not wrapped in ResultV2.
 */
class LiveListTypeToken extends TypeTokenBase<LiveListV3Response> {
    public LiveListTypeToken() {
    }
}
