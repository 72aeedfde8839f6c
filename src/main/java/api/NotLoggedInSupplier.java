package api;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Stands in for the request when no user is logged in (PaySuperFragment): nothing is sent and the stream completes at once with no
 * item.
 */
public final class NotLoggedInSupplier implements ObservableOnSubscribe<Object> {

    public NotLoggedInSupplier() {
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        emitter.onComplete();
    }
}
