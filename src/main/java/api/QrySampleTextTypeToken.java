package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QrySampleTextResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import b6.TypeTokenBase;

/**
 * @see QrySampleTextResultParser
 */
class QrySampleTextTypeToken extends TypeTokenBase<ResultV2<QrySampleTextResponse>> {
    /**
     * Subclass keeps ResultV2<QrySampleTextResponse> in its signature for use as a Gson type.
     */
    public QrySampleTextTypeToken() {
    }
}
