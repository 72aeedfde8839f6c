/*
 * Captures ResultV2 of the nested LoginWechatResponse.UserrichBean type, so Gson can deserialize
 * into that generic form.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

class UserrichTypeToken extends TypeToken<ResultV2<LoginWechatResponse.UserrichBean>> {
    public UserrichTypeToken() {
    }
}
