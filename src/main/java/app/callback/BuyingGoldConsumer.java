/*
 * Handles the reply carrying the user's balance data after a gold purchase. On return code 0 with
 * a model present, it saves the whole model as JSON under "userrich" and the model's jb value
 * under "jb" in shared preferences, then closes the purchase screen. Otherwise the code goes to
 * the shared result-code handler.
 */
package app.callback;

import android.text.TextUtils;

import com.android.yl.audio.wzzyypyrj.activity.BuyingGoldActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.Gson;

import app.util.SpUtils;
import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

/**
 * Consumer for buying gold
 */
public final class BuyingGoldConsumer implements Consumer<ResultV2<LoginWechatResponse.UserrichBean>> {

    public final BuyingGoldActivity activity;

    public BuyingGoldConsumer(BuyingGoldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ResultV2<LoginWechatResponse.UserrichBean> userrichBeanResultV2) throws Exception {
        int rc = userrichBeanResultV2.getRc();
        // A reply with code 0 but no model falls to the else branch, so the handler receives 0.
        if (rc == 0 && userrichBeanResultV2.getModel() != null) {
            String userrichStr = new Gson().toJson(userrichBeanResultV2.getModel());
            // The values are saved and the screen closed only when serialization produced text.
            if (!TextUtils.isEmpty(userrichStr)) {
                SpUtils.putString2(BaseApplication.appContext, "userrich", userrichStr);
                String jb = userrichBeanResultV2.getModel().getJb();
                SpUtils.putString2(BaseApplication.appContext, "jb", jb);
                activity.finish();
            }
        } else {
            ToastUtils.handleResultCode(activity, rc);
        }
    }
}
