/*
 * Prints the stack trace of any error it receives from an RxJava stream, with no recovery.
 */
package app.callback;

import io.reactivex.functions.Consumer;

/**
 * simple throwable consumer
 */
public final class ExceptionPrinter implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
