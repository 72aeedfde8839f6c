/*
 * An RxJava error consumer that prints the throwable's stack trace and does nothing else.
 */
package app.callback;

import io.reactivex.functions.Consumer;

/**
 * simple throwable consumer
 */
public final class ErrorPrinter implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
