package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import b6.TypeTokenBase;

/**
 * @see ResultV2RawParser
 */
class ResultV2RawTypeToken extends TypeTokenBase<ResultV2> {
    /**
     * Raw ResultV2 token, so Gson is given no payload type for the result.
     */
    public ResultV2RawTypeToken() {
    }
}
