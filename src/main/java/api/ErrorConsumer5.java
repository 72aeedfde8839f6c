/*
 * RxJava error consumer that reads the message and ignores it, so the error is swallowed.
 */
package api;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer5 implements Consumer<Throwable> {

    public ErrorConsumer5() {
    }

    @Override
    public void accept(final Throwable e) {
        final String msg = e.getMessage();
    }
}
