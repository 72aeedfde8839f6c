/*
 * Stores the user's login data in shared preferences when a ResultV2 with result code 0 and a
 * non-null model arrives; any other result is ignored. The model is read as a LoginWechatResponse,
 * and its user info and user rich objects are serialized with Gson before being stored.
 */
package app.callback;

import android.text.TextUtils;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.Gson;

import app.util.SpUtils;
import io.reactivex.functions.Consumer;

public final class LoginInfoSaveConsumer implements Consumer {
    @Override
    public final void accept(Object event) throws Exception {
        ResultV2 v2 = (ResultV2) event;
        if (v2.getRc() == 0 && v2.getModel() != null) {
            // Written for every successful result, before and regardless of the field checks
            // below.
            SpUtils.putString2(BaseApplication.appContext, "userActive", "0");
            // getUserinfo must be non-null, since all three ids are read from it directly.
            String userId = ((LoginWechatResponse) v2.getModel()).getUserinfo().getUid();
            String did = ((LoginWechatResponse) v2.getModel()).getUserinfo().getDid();
            String phone = ((LoginWechatResponse) v2.getModel()).getUserinfo().getPhone();
            String userInfo = new Gson().toJson(((LoginWechatResponse) v2.getModel()).getUserinfo());
            String richInfo = new Gson().toJson(((LoginWechatResponse) v2.getModel()).getUserrich());
            // Each value is written only when non-empty, so an empty field leaves the earlier
            // stored value in place; for example, an empty phone keeps the previous userPhone.
            if (!TextUtils.isEmpty(userId)) {
                SpUtils.putString2(BaseApplication.appContext, "userId", userId);
            }
            if (!TextUtils.isEmpty(did)) {
                SpUtils.putString2(BaseApplication.appContext, "did", did);
            }
            if (!TextUtils.isEmpty(phone)) {
                SpUtils.putString2(BaseApplication.appContext, "userPhone", phone);
            }
            if (!TextUtils.isEmpty(userInfo)) {
                SpUtils.putString2(BaseApplication.appContext, "userinfo", userInfo);
            }
            if (!TextUtils.isEmpty(richInfo)) {
                SpUtils.putString2(BaseApplication.appContext, "userrich", richInfo);
            }
        }
    }
}
