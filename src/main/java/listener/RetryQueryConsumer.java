package listener;

import android.text.TextUtils;

import com.android.yl.audio.wzzyypyrj.MainActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

/**
 * Answer to MainActivity.redeemCode(code, phone). On success the user info is queried again
 * (loadUserInfo), so whatever the code granted (membership, characters) and the coupon that
 * follows from it show at once. A refusal shows the server's reason, or the text of its rc.
 */
public final class RetryQueryConsumer implements Consumer {

    public final MainActivity activity;
    public final String phone;

    public RetryQueryConsumer(MainActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ResultV2<Object> resultV2 = (ResultV2<Object>) obj;
        activity.dismissProgressDialog();
        int rc = resultV2.getRc();
        if (rc == 0) {
            ToastUtils.showToast("兑换成功");
            activity.loadUserInfo();
        } else if (!TextUtils.isEmpty(resultV2.getRd())) {
            ToastUtils.showToast(resultV2.getRd());
        } else {
            ToastUtils.showError(activity, rc);
        }
    }
}
