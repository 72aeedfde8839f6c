package api;

import io.reactivex.functions.Consumer;

/**
 * doOnError step of the text examination (ApiClient.stsCheckTextV2): the error is only read here; the subscriber's own error consumer (or
 * onErrorReturnItem) decides what the screen shows.
 */
public final class CheckTextErrorConsumer implements Consumer<Throwable> {

    public CheckTextErrorConsumer() {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        String msg = e.getMessage();
    }
}
