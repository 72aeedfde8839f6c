/*
 * Error side action in getVipCoupon that shows a fixed service-error toast before the error is
 * replaced by an empty response.
 */
package api;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

public final class VipErrorConsumer implements Consumer {
    @Override
    public final void accept(Object th) throws Exception {
        ((Throwable) th).getMessage();
        ToastUtils.showToast("服务异常，请稍后再试");
    }
}
