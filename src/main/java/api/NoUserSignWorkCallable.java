package api;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Stands in for the request when there is neither a device id nor a user (WorksFragment, single-work query): nothing is sent and the stream completes at once with no
 * item.
 */
public final class NoUserSignWorkCallable implements ObservableOnSubscribe<Object> {

    public NoUserSignWorkCallable() {
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        emitter.onComplete();
    }
}
