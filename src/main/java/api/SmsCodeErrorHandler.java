package api;

import io.reactivex.functions.Consumer;

/**
 * doOnError step of the SMS code request (BindPhoneActivity): the error is only read here; the subscriber's own error consumer (or
 * onErrorReturnItem) decides what the screen shows.
 */
public final class SmsCodeErrorHandler implements Consumer<Throwable> {

    public SmsCodeErrorHandler() {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        String msg = e.getMessage();
    }
}
