/*
 * Handles the response to submitting a live work from AddResourceActivity, and the progress dialog
 * is dismissed first. A failure shows a toast and passes the code to handleErrorCode. Success
 * saves the phone, clears the cached draft text, and opens the new work's detail screen.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.AddResourceActivity;
import com.android.yl.audio.wzzyypyrj.activity.LiveWorksDetailActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.CrtLiveWorkResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import app.util.SpUtils;
import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

public final class SubmitLiveWorkConsumer implements Consumer {
    public final AddResourceActivity activity;

    public SubmitLiveWorkConsumer(AddResourceActivity addResourceActivity) {
        activity = addResourceActivity;
    }

    @Override
    public final void accept(Object result) throws Exception {
        ResultV2 liveWorkResult = (ResultV2) result;
        activity.dismissProgressDialog();
        int rc = liveWorkResult.getRc();
        CrtLiveWorkResponse workResponse = (CrtLiveWorkResponse) liveWorkResult.getModel();
        // A zero code with no model also counts as a failure, since the work id is read from the
        // model.
        if (rc != 0 || workResponse == null) {
            ToastUtils.showToast("提交失败，请稍后再试");
            ToastUtils.handleErrorCode(activity, rc);
            return;
        }
        // The phone is read from the activity field at the moment the response arrives.
        SpUtils.putString2(BaseApplication.appContext, "zrPhone", activity.phone);
        SpUtils.putString2(BaseApplication.appContext, "cacheLiveText", "");
        String wkId = workResponse.getWkid();
        LiveWorksDetailActivity.start(activity, wkId, true);
    }
}
