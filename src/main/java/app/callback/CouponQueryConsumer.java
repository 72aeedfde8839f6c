/*
 * Handles the coupon query response for MyVipActivity. The progress dialog is dismissed first on
 * every path. The result code and the mode given at construction then choose the toast, and only a
 * result code of "0" with mode "1" calls back onCouponReceived.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryCouponResponse;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

public final class CouponQueryConsumer implements Consumer {
    public final MyVipActivity activity;
    public final String couponMode;

    public CouponQueryConsumer(MyVipActivity myVipActivity, String mode) {
        activity = myVipActivity;
        couponMode = mode;
    }

    @Override
    public final void accept(Object result) throws Exception {
        QryCouponResponse qryCouponResponse = (QryCouponResponse) result;
        activity.dismissProgressDialog();
        String rc = qryCouponResponse.getRc();
        qryCouponResponse.getModel();
        // rc is a string here, so only the exact text "0" counts as success; any other code shows
        // the server's rd message instead.
        if ("0".equals(rc)) {
            if ("1".equals(couponMode)) {
                ToastUtils.showToast("恭喜您，领取成功");
                activity.onCouponReceived();
                return;
            }
            ToastUtils.showToast("放弃优惠");
            return;
        }
        ToastUtils.showToast(qryCouponResponse.getRd());
    }
}
