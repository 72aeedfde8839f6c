/*
 * Error consumer that prints the received throwable's stack trace and does nothing else.
 */
package app.listener;

import io.reactivex.functions.Consumer;

public final class LogStackTraceConsumer implements Consumer {

    @Override
    public final void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
    }
}
