/*
 * Handles the reply to an account cancellation request. Return code 0 shows a success toast,
 * clears the stored login data and opens the main screen from the security screen; any other code
 * only shows a failure toast.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.MainActivity;
import com.android.yl.audio.wzzyypyrj.activity.SecurityActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

/**
 * 账号注销 consumer
 */
public final class AccountCancelConsumer implements Consumer<ResultV2<String>> {

    public final SecurityActivity activity;

    public AccountCancelConsumer(SecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ResultV2<String> stringResultV2) throws Exception {
        // Only 0 counts as success, and login data is cleared before MainActivity starts.
        if (stringResultV2.getRc() == 0) {
            ToastUtils.showToast("注销账号成功");
            ToastUtils.clearLoginInfo();
            MainActivity.start(activity);
        } else {
            ToastUtils.showToast("注销账号失败");
        }
    }
}
