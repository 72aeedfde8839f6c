package api;

import io.reactivex.functions.Consumer;

/**
 * doOnError step of the sample-text request (TextExampleActivity): the error is only read here; the subscriber's own error consumer (or
 * onErrorReturnItem) decides what the screen shows.
 */
public final class ApiErrorHandler implements Consumer<Throwable> {

    public ApiErrorHandler() {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        String msg = e.getMessage();
    }
}
