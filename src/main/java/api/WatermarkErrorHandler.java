/*
 * Serves two RxJava roles. As an error consumer it shows a fixed service-error toast, and as an
 * Observable source it completes at once.
 */
package api;

import app.util.ToastUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

public final class WatermarkErrorHandler implements Consumer, ObservableOnSubscribe {
        @Override public void accept(Object error) throws Exception {
            ((Throwable) error).getMessage();
            ToastUtils.showToast("服务异常，请稍后再试");
        }

        /**
         * Completes without emitting any item, so an Observable created from this source is empty.
         */
        @Override public void subscribe(ObservableEmitter upstream) throws Exception {
            ((ObservableEmitter) upstream).onComplete();
        }
}
