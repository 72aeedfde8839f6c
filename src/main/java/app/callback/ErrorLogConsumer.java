/*
 * Error callback for reactive streams that only prints the Throwable's stack trace, with no
 * visible effect for the user.
 */
package app.callback;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
    }
}
