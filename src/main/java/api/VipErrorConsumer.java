package api;

import app.util.ToastUtils;

public final class VipErrorConsumer implements b8.b_2 {
    @Override
    public final void accept(Object th) throws Exception {
        ((Throwable) th).getMessage();
        ToastUtils.showToast("服务异常，请稍后再试");
    }
}
