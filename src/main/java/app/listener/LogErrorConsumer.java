/*
 * Error consumer that only prints the stack trace of the received throwable, with no UI effect.
 */
package app.listener;

import io.reactivex.functions.Consumer;

public final class LogErrorConsumer implements Consumer {

    @Override
    public final void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
    }
}
