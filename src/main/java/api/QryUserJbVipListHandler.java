package api;

import io.reactivex.functions.Consumer;

/**
 * doOnError step of the VIP plan list (MyVipActivity): the error is only read here; the subscriber's own error consumer (or
 * onErrorReturnItem) decides what the screen shows.
 */
public final class QryUserJbVipListHandler implements Consumer<Throwable> {

    public QryUserJbVipListHandler() {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        String msg = e.getMessage();
    }
}
