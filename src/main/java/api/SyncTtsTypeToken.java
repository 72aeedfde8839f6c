package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.SyncTtsResponse;

import b6.TypeTokenBase;

/**
 * Subclass keeps ResultV2<SyncTtsResponse> in its signature for use as a Gson type.
 */
class SyncTtsTypeToken extends TypeTokenBase<ResultV2<SyncTtsResponse>> {
    public SyncTtsTypeToken() {
    }
}
