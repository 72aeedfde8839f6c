package api;

import io.reactivex.functions.Consumer;

/**
 * doOnError step of phone sign-in and binding (BindPhoneActivity): the error is only read here; the subscriber's own error consumer (or
 * onErrorReturnItem) decides what the screen shows.
 */
public final class BindPhoneErrorHandler implements Consumer<Throwable> {

    public BindPhoneErrorHandler() {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        String msg = e.getMessage();
    }
}
