/*
 * Error side action in getCouponByCouponId that shows a fixed service-error toast; the error
 * itself is left to the stream.
 */
package api;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

public final class CouponQueryErrorConsumer implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
        ToastUtils.showToast("服务异常，请稍后再试");
    }
}
