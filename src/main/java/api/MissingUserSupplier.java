package api;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Stands in for the request when there is neither a device id nor a user (OrderLiveFragment): nothing is sent and the stream completes at once with no
 * item.
 */
public final class MissingUserSupplier implements ObservableOnSubscribe<Object> {

    public MissingUserSupplier() {
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        emitter.onComplete();
    }
}
