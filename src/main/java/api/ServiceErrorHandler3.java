package api;

import app.util.ToastUtils;

public final class ServiceErrorHandler3 implements b8.b_2, w7.l {
        @Override public void accept(Object error) throws Exception {
            ((Throwable) error).getMessage();
            // Every error gets the same generic toast, and its message is discarded.
            ToastUtils.showToast("服务异常，请稍后再试");
        }

        /**
         * Completes at once, with nothing emitted first.
         */
        @Override public void a(w7.k_2 upstream) throws Exception {
            ((i8.c_2.a_2) upstream).onComplete();
        }
}
