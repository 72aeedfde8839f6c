/*
 * TypeToken subclass capturing ResultV2<UpdateInfoResponse>, so the generic argument survives
 * erasure for Gson.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.UpdateInfoResponse;

import com.google.gson.reflect.TypeToken;

class UpdateInfoTypeToken extends TypeToken<ResultV2<UpdateInfoResponse>> {
    public UpdateInfoTypeToken() {
    }
}
