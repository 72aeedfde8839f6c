/*
 * Turns the server's order reply into a payment request. The progress dialog closes first. On code
 * 0 with a model, the order id is saved on the screen and the order data for the chosen payType
 * goes to PayHelper, which is initialised with the activity right before each pay call. A failed
 * reply shows a toast and goes to the shared result-code handler.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.LiveWorksDetailActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.CashOrderModel;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import pay.PayHelper;
import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

/**
 * Handles the result of creating a payment order
 */
public final class LiveWorksPayOrderConsumer implements Consumer<ResultV2<CashOrderModel>> {

    public final LiveWorksDetailActivity activity;
    /**
     * Compared as a string: "1" and "2" each pick a payment route, and any other value stores the
     * order id but pays nothing.
     */
    public final String payType;

    public LiveWorksPayOrderConsumer(LiveWorksDetailActivity activity, String payType) {
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    public void accept(ResultV2<CashOrderModel> cashOrderResponseResultV2) {
        activity.dismissProgressDialog();
        int rc = cashOrderResponseResultV2.getRc();
        CashOrderModel model = cashOrderResponseResultV2.getModel();
        if (rc == 0 && model != null) {
            CashOrderModel cashOrderResponse = model;
            // Stored on the activity even when payType matches neither route.
            activity.orderNo = cashOrderResponse.getCrgid();
            if ("1".equals(payType)) {
                final String orderstr = cashOrderResponse.getOrderstr4alipay();
                PayHelper.init(activity);
                // payType "1" passes the alipay order string with channel code 2.
                PayHelper.pay(2, orderstr);
            } else if ("2".equals(payType)) {
                final CashOrderModel.Orderparams4webchatBean orderparams4webchat = cashOrderResponse.getOrderparams4webchat();
                PayHelper.init(activity);
                // payType "2" passes the wechat parameter object, as its toString() text, with
                // channel code 1.
                PayHelper.pay(1, orderparams4webchat.toString());
            }
        } else {
            ToastUtils.showToast("支付失败，请稍后再试");
            ToastUtils.handleResultCode(activity, rc);
        }
    }
}
