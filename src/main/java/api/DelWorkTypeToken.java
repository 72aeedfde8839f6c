package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.DelWorkResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import b6.TypeTokenBase;

/**
 * Subclass keeps ResultV2<DelWorkResponse> in its signature for use as a Gson type.
 */
class DelWorkTypeToken extends TypeTokenBase<ResultV2<DelWorkResponse>> {
    public DelWorkTypeToken() {
    }
}
