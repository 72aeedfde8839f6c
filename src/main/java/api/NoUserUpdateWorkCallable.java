package api;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Stands in for the request when there is neither a device id nor a user (WorksFragment, work update): nothing is sent and the stream completes at once with no
 * item.
 */
public final class NoUserUpdateWorkCallable implements ObservableOnSubscribe<Object> {

    public NoUserUpdateWorkCallable() {
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        emitter.onComplete();
    }
}
