/*
 * Handles this ResultV2 response: on rc 0 with a model, it stores the model as JSON under
 * "userrich" in preferences; otherwise it passes rc to the shared error-code handler with the host
 * activity.
 */
package app.ui;

import android.text.TextUtils;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.app.fragment.main.MakeNewFragment;
import com.google.gson.Gson;

import app.util.SpUtils;
import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

public final class UserRichConsumer implements Consumer {

    public final MakeNewFragment fragment;

    @Override
    public final void accept(Object o) throws Exception {
        ResultV2 model = (
                ResultV2) o;
        int rc = model.getRc();
        if (rc == 0 && model.getModel() != null) {
            String json = new Gson().toJson(model.getModel());
            // An empty JSON string is not written, so any earlier stored value stays.
            if (!TextUtils.isEmpty(json)) {
                SpUtils.putString2(BaseApplication.appContext, "userrich", json);
            }
        } else {
            // This branch also covers rc 0 with a null model, so handleErrorCode can receive 0.
            ToastUtils.handleErrorCode(fragment.hostActivity, rc);
        }

    }

    public UserRichConsumer(MakeNewFragment fragment) {
        this.fragment = fragment;
    }
}
