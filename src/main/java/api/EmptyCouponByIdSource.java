/*
 * Emits one empty QryCouponResponse when getCouponByCouponId finds no userId. It never calls
 * onComplete, so subscribers waiting for completion keep waiting.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryCouponResponse;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class EmptyCouponByIdSource implements ObservableOnSubscribe<QryCouponResponse> {
    @Override
    public final void subscribe(ObservableEmitter<QryCouponResponse> requestEmitter) throws Exception {
        ObservableEmitter emitter = (ObservableEmitter) requestEmitter;
        QryCouponResponse response = new QryCouponResponse();
        emitter.onNext(response);
    }
}
