package api;

import io.reactivex.functions.Consumer;

/**
 * doOnError step of renaming or deleting works (WorksFragment): the error is only read here; the subscriber's own error consumer (or
 * onErrorReturnItem) decides what the screen shows.
 */
public final class UpdateWorkErrorHandler implements Consumer<Throwable> {

    public UpdateWorkErrorHandler() {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        String msg = e.getMessage();
    }
}
