/*
 * Error consumer whose only effect is printing the stack trace of the delivered throwable.
 */
package app.listener;

import io.reactivex.functions.Consumer;

public final class LogThrowableConsumer implements Consumer {

    @Override
    public final void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
    }
}
