/*
 * Handles the order-creation response for a TextNumOrderDialog. It calls dismissLoading first, and
 * on success stores the order id and passes payment data to PayHelper, picking that data by
 * payType; any other response shows a failure toast and passes rc to ToastUtils.handleErrorCode.
 */
package app.audio.dialogs;

import com.android.yl.audio.wzzyypyrj.bean.v2model.CashOrderModel;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.dialog.TextNumOrderDialog;
import app.util.ToastUtils;
import io.reactivex.functions.Consumer;
import pay.PayHelper;

/**
 * 处理下单结果并发起支付
 */
public final class PaymentResultConsumer implements Consumer {
    public final TextNumOrderDialog dialog;
    public final String payType;

    public PaymentResultConsumer(final TextNumOrderDialog dialog, final String payType) {
        this.dialog = dialog;
        this.payType = payType;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2 result = (ResultV2) o;
        this.dialog.dismissLoading();
        int rc = result.getRc();
        CashOrderModel model = (CashOrderModel) result.getModel();
        // Success needs both rc 0 and a model, so rc 0 with a null model still takes the failure
        // branch.
        if (rc == 0 && null != model) {
            this.dialog.orderId = model.getCrgid();
            // payType "1" sends the order string to PayHelper.pay with 2, "2" sends the params
            // object's toString with 1, and any other value stops after storing the order id.
            if ("1".equals(this.payType)) {
                String orderstr4alipay = model.getOrderstr4alipay();
                String orderId = this.dialog.orderId;
                PayHelper.init(this.dialog.activity);
                PayHelper.pay(2, orderstr4alipay);
            } else if ("2".equals(this.payType)) {
                CashOrderModel.Orderparams4webchatBean webchatParams = model.getOrderparams4webchat();
                String orderId = this.dialog.orderId;
                webchatParams.toString();
                PayHelper.init(this.dialog.activity);
                PayHelper.pay(1, webchatParams.toString());
            }
        } else {
            ToastUtils.showToast("支付失败，请稍后再试");
            ToastUtils.handleErrorCode(this.dialog.activity, rc);
        }
    }
}
