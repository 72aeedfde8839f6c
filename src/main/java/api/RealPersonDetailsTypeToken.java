package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.RealPersonDetailsResponse;

import b6.TypeTokenBase;

/**
 * @see RealPersonDetailsParser
 */
class RealPersonDetailsTypeToken extends TypeTokenBase<RealPersonDetailsResponse> {
    /**
     * Token for a bare RealPersonDetailsResponse, which is not wrapped in ResultV2.
     */
    public RealPersonDetailsTypeToken() {
    }
}
