package api;

import io.reactivex.functions.Consumer;

/**
 * doOnError step of the async-process query (AddResourceActivity): the error is only read here; the subscriber's own error consumer (or
 * onErrorReturnItem) decides what the screen shows.
 */
public final class AsyncResultErrorHandler implements Consumer<Throwable> {

    public AsyncResultErrorHandler() {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        String msg = e.getMessage();
    }
}
