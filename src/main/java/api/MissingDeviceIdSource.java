package api;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Stands in for the request when there is no device id yet (AddResourceActivity): nothing is sent and the stream completes at once with no
 * item.
 */
public final class MissingDeviceIdSource implements ObservableOnSubscribe<Object> {

    public MissingDeviceIdSource() {
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        emitter.onComplete();
    }
}
