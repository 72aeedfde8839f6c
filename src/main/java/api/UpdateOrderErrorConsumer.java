package api;

import io.reactivex.functions.Consumer;

/**
 * doOnError step of cancelling an order (ApiClient.stsOcrUpdateOrderV2): the error is only read here; the subscriber's own error consumer (or
 * onErrorReturnItem) decides what the screen shows.
 */
public final class UpdateOrderErrorConsumer implements Consumer<Throwable> {

    public UpdateOrderErrorConsumer() {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        String msg = e.getMessage();
    }
}
