/*
 * Error consumer that prints the received throwable's stack trace and does nothing else.
 */
package app.ui;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {

    @Override
    public final void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
