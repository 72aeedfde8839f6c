package api;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Stands in for the request when no user is logged in (PaySuperFragment): nothing is sent and the stream completes at once with no
 * item.
 */
public final class NotLoggedInSupplier<T> implements ObservableOnSubscribe<T> {

    public NotLoggedInSupplier() {
    }

    @Override
    public void subscribe(ObservableEmitter<T> emitter) throws Exception {
        emitter.onComplete();
    }
}
