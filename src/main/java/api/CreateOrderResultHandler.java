package api;

import io.reactivex.functions.Consumer;

/**
 * doOnError step of the VIP order request (MyVipActivity): the error is only read here; the subscriber's own error consumer (or
 * onErrorReturnItem) decides what the screen shows.
 */
public final class CreateOrderResultHandler implements Consumer<Throwable> {

    public CreateOrderResultHandler() {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        String msg = e.getMessage();
    }
}
