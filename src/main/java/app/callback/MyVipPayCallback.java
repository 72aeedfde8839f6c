/*
 * Starts payment from a created order. On success, the order number is kept on the activity and
 * the order data is passed to PayHelper for the chosen channel. Otherwise, an error toast and the
 * rc are shown.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.CashOrderModel;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import pay.PayHelper;
import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

public final class MyVipPayCallback implements Consumer<ResultV2<CashOrderModel>> {
    public final MyVipActivity activity;
    public final String payType;

    public MyVipPayCallback(MyVipActivity activity, String pay_type) {
        this.activity = activity;
        this.payType = pay_type;
    }

    @Override
    public void accept(ResultV2<CashOrderModel> resultV2) throws Exception {
        activity.dismissProgressDialog();
        int rc = resultV2.getRc();
        CashOrderModel model = resultV2.getModel();
        if (rc == 0 && model != null) {
            activity.orderNo = model.getCrgid();
            // payType "1" sends the alipay order string with channel 2, and "2" sends the wechat
            // params with channel 1. Any other payType only stores the order number.
            if ("1".equals(payType)) {
                String payModel = model.getOrderstr4alipay();
                PayHelper.attach(activity);
                PayHelper.pay(2, payModel);
            } else if ("2".equals(payType)) {
                CashOrderModel.Orderparams4webchatBean payModel = model.getOrderparams4webchat();
                PayHelper.attach(activity);
                PayHelper.pay(1, payModel.toString());
            }
        } else {
            ToastUtils.showToast("支付失败，请稍后再试");
            ToastUtils.showErrorCode(activity, rc);
        }
    }
}
