/*
 * Handles the cash-order reply on PayLiveActivity. It closes the progress dialog; then, on rc 0
 * with a model present, it stores the order id on the activity and hands the order data to
 * PayHelper. Alipay is used for payType "1" and WeChat for "2". Any other reply shows a failure
 * toast and passes rc to ToastUtils.handleErrorCode.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.PayLiveActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.CashOrderModel;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import app.util.ToastUtils;
import pay.PayHelper;
import io.reactivex.functions.Consumer;

/**
 * 支付订单信息处理器
 */
public final class PayOrderConsumer implements Consumer {
    public final PayLiveActivity activity;
    public final String payType;

    public PayOrderConsumer(PayLiveActivity activity, String payType) {
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    public final void accept(Object o) throws Exception {
        ResultV2 cashOrderResponse = (ResultV2) o;
        // The progress dialog closes before the rc check, so it is gone on success and failure
        // alike.
        activity. dismissProgressDialog();
        int rc = cashOrderResponse.getRc();
        CashOrderModel model = (CashOrderModel) cashOrderResponse.getModel();

        if (rc == 0 && model != null) {// 充值成功
            activity. orderId = model.getCrgid();
            // payType "1" maps to PayHelper channel 2 with the Alipay order string, and "2" maps
            // to channel 1 with the WeChat params' toString(). Any other payType stores orderId
            // and starts no payment.
            if ("1".equals(payType)) {
                String orderstr4alipay = model.getOrderstr4alipay();

                String orderid = activity. orderId;
                // setActivity comes before startPay, so PayHelper already holds the activity when
                // the payment begins.
                PayHelper.setActivity(activity);
                PayHelper.startPay(2, orderstr4alipay);
            } else if ("2".equals(payType)) {
                CashOrderModel.Orderparams4webchatBean orderparams4webchat = model.getOrderparams4webchat();
                String orderid = activity. orderId;
                String orderInfo = orderparams4webchat.toString();
                PayHelper.setActivity(activity);
                PayHelper.startPay(1, orderparams4webchat.toString());

            }
        } else {
            ToastUtils.showToast("支付失败，请稍后再试");
            ToastUtils.handleErrorCode(activity,rc);
        }
    }
}
