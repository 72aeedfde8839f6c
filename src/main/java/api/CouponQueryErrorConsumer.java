package api;

import app.util.ToastUtils;

public final class CouponQueryErrorConsumer implements b8.b_2 {
    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
        ToastUtils.showToast("服务异常，请稍后再试");
    }
}
