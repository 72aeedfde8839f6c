package api;

import io.reactivex.functions.Consumer;

/**
 * doOnError step of the notice request (MainActivity): the error is only read here; the subscriber's own error consumer (or
 * onErrorReturnItem) decides what the screen shows.
 */
public final class NoticeInfoErrorHandler implements Consumer<Throwable> {

    public NoticeInfoErrorHandler() {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        String msg = e.getMessage();
    }
}
