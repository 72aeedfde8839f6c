package api;

import io.reactivex.functions.Consumer;

/**
 * doOnError step of creating a real-person work (AddResourceActivity): the error is only read here; the subscriber's own error consumer (or
 * onErrorReturnItem) decides what the screen shows.
 */
public final class LiveWorkErrorHandler implements Consumer<Throwable> {

    public LiveWorkErrorHandler() {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        String msg = e.getMessage();
    }
}
