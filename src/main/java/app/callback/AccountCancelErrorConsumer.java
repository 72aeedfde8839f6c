/*
 * Error handler for the cancellation request that only prints the stack trace; the user sees no
 * message and the screen does not change.
 */
package app.callback;

import io.reactivex.functions.Consumer;

/**
 * Consumer of stack trace
 */
public final class AccountCancelErrorConsumer implements Consumer<Throwable> {

    public AccountCancelErrorConsumer() { }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
