package api;

import io.reactivex.functions.Consumer;

/**
 * doOnError step of the real-person speaker list (RealPersonAnchorFragment): the error is only read here; the subscriber's own error consumer (or
 * onErrorReturnItem) decides what the screen shows.
 */
public final class LiveListV3ErrorHandler implements Consumer<Throwable> {

    public LiveListV3ErrorHandler() {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        String msg = e.getMessage();
    }
}
