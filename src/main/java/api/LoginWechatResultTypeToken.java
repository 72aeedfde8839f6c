/*
 * TypeToken subclass that preserves ResultV2<LoginWechatResponse> in its signature, so
 * LoginWechatResultParser can hand Gson the full generic type.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

/**
 * @see LoginWechatResultParser
 */
class LoginWechatResultTypeToken extends TypeToken<ResultV2<LoginWechatResponse>> {
    public LoginWechatResultTypeToken() {
    }
}
