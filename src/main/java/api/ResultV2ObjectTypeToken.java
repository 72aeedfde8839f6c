/*
 * Gson TypeToken subclass exposing ResultV2<Object> as a runtime Type.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

class ResultV2ObjectTypeToken extends TypeToken<ResultV2<Object>> {
    public ResultV2ObjectTypeToken() {}
}
