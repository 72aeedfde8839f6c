package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.AppBootupResponse2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

/**
 * A subclass, so ResultV2<AppBootupResponse2> stays readable at runtime despite erasure.
 */
class AppBootupResponse2TypeToken extends TypeToken<ResultV2<AppBootupResponse2>> {
    public AppBootupResponse2TypeToken() {}
}
