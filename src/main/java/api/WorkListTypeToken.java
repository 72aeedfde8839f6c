package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.WorkListResponse;

import b6.TypeTokenBase;

/**
 * Subclass keeps ResultV2<WorkListResponse> in its signature for use as a Gson type.
 */
class WorkListTypeToken extends TypeTokenBase<ResultV2<WorkListResponse>> {
    public WorkListTypeToken() {
    }
}
