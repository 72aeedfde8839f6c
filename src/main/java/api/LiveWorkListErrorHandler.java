package api;

import io.reactivex.functions.Consumer;

/**
 * doOnError step of the real-person work list (OrderLiveFragment): the error is only read here; the subscriber's own error consumer (or
 * onErrorReturnItem) decides what the screen shows.
 */
public final class LiveWorkListErrorHandler implements Consumer<Throwable> {

    public LiveWorkListErrorHandler() {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        String msg = e.getMessage();
    }
}
