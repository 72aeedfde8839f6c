/*
 * Supplies the raw ResultV2 type to Gson for ResultV2ParserC.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

/**
 * @see ResultV2ParserC
 */
class ResultV2TypeToken extends TypeToken<ResultV2> {
    public ResultV2TypeToken() {
    }
}
