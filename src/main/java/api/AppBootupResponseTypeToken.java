package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.AppBootupResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

/**
 * A subclass, so ResultV2<AppBootupResponse> stays readable at runtime despite erasure.
 */
class AppBootupResponseTypeToken extends TypeToken<ResultV2<AppBootupResponse>> {
    public AppBootupResponseTypeToken() {}
}
