package api;

import io.reactivex.functions.Consumer;

/**
 * doOnError step of updating a real-person work (OrderLiveFragment): the error is only read here; the subscriber's own error consumer (or
 * onErrorReturnItem) decides what the screen shows.
 */
public final class UptLiveWorkErrorHandler implements Consumer<Throwable> {

    public UptLiveWorkErrorHandler() {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        String msg = e.getMessage();
    }
}
