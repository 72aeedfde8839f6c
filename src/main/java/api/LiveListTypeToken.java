/*
 * Carries LiveListV3Response as a Gson target type, without a ResultV2 wrapper.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.LiveListV3Response;

import com.google.gson.reflect.TypeToken;

class LiveListTypeToken extends TypeToken<LiveListV3Response> {
    public LiveListTypeToken() {
    }
}
