/*
 * Subclass preserving ResultV2<WorkListResponse> in its superclass signature, giving Gson the
 * complete generic type.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.WorkListResponse;

import com.google.gson.reflect.TypeToken;

class WorkListTypeToken extends TypeToken<ResultV2<WorkListResponse>> {
    public WorkListTypeToken() {
    }
}
