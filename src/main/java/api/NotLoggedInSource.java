package api;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Stands in for the request when no user is logged in (MyVipActivity order): nothing is sent and the stream completes at once with no
 * item.
 */
public final class NotLoggedInSource implements ObservableOnSubscribe<Object> {

    public NotLoggedInSource() {
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        emitter.onComplete();
    }
}
