/*
 * Keeps ResultV2<SignWorkResponse> in the superclass signature so that SignWorkResultParser can
 * hand Gson the full generic type.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.SignWorkResponse;

import com.google.gson.reflect.TypeToken;

/**
 * @see SignWorkResultParser
 */
class SignWorkTypeToken extends TypeToken<ResultV2<SignWorkResponse>> {
    public SignWorkTypeToken() {
    }
}
