package api;

import io.reactivex.functions.Consumer;

/**
 * doOnError step of the single-work query (WorksFragment): the error is only read here; the subscriber's own error consumer (or
 * onErrorReturnItem) decides what the screen shows.
 */
public final class SignWorkErrorHandler implements Consumer<Throwable> {

    public SignWorkErrorHandler() {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        String msg = e.getMessage();
    }
}
