package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryCouponResponse;

public final class EmptyNewCouponSource implements w7.l<QryCouponResponse> {
    @Override
    public final void a(w7.k_2<QryCouponResponse> requestEmitter) throws Exception {
        i8.c_2.a_2 emitter = (i8.c_2.a_2) requestEmitter;
        QryCouponResponse response = new QryCouponResponse();
        emitter.onNext(response);
    }
}
