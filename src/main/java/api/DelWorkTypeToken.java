/*
 * Subclass whose signature keeps ResultV2<DelWorkResponse>, so Gson gets the full generic type
 * despite erasure.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.DelWorkResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

class DelWorkTypeToken extends TypeToken<ResultV2<DelWorkResponse>> {
    public DelWorkTypeToken() {
    }
}
