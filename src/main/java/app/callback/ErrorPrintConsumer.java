/*
 * RxJava error callback that only prints the stack trace of the received Throwable.
 */
package app.callback;

import io.reactivex.functions.Consumer;

public final class ErrorPrintConsumer implements Consumer {
    @Override
    public final void accept(Object error) throws Exception {
        ((Throwable) error).printStackTrace();
    }
}
