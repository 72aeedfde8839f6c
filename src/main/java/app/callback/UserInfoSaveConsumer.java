/*
 * Handles the response to saving user info in UserInfoActivity, and the progress dialog is
 * dismissed on every path. A zero result code starts a fresh login-info request, whose result
 * LoginInfoSaveConsumer writes to preferences. Any other code goes to handleErrorCode before a
 * failure toast.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.UserInfoActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import java.util.Objects;

import api.ApiClient;
import app.util.ToastUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public final class UserInfoSaveConsumer implements Consumer {
    public final UserInfoActivity activity;

    public UserInfoSaveConsumer(UserInfoActivity userInfoActivity) {
        activity = userInfoActivity;
    }

    @Override
    public final void accept(Object result) throws Exception {
        ResultV2 v2 = (ResultV2) result;
        activity.dismissProgressDialog();
        int rc = v2.getRc();
        if (rc == 0) {
            UserInfoActivity userInfoActivity = activity;
            Objects.requireNonNull(userInfoActivity);
            // Reload the user info after a successful save
            Observable request = ApiClient.getInstance().stsLoginWechatV2();
            LoginInfoSaveConsumer saveConsumer = new LoginInfoSaveConsumer();
            UserInfoLoadErrorConsumer errorConsumer = new UserInfoLoadErrorConsumer();
            Disposable observer = request.subscribe(saveConsumer, errorConsumer);
            // Stored in userInfoDisposable, replacing any earlier value held there.
            userInfoActivity.userInfoDisposable = observer;
            // Shown right after subscribing; it does not depend on the outcome of the reload.
            ToastUtils.showToast("保存成功");
            return;
        }
        ToastUtils.handleErrorCode(activity, rc);
        ToastUtils.showToast("修改失败，请稍后再试");
    }
}
