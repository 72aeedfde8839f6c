package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import b6.TypeTokenBase;

class UserrichTypeToken extends TypeTokenBase<ResultV2<LoginWechatResponse.UserrichBean>> {
    /**
     * Token for a ResultV2 whose payload is the nested LoginWechatResponse.UserrichBean.
     */
    public UserrichTypeToken() {
    }
}
