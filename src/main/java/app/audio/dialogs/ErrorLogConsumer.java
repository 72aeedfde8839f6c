/*
 * RxJava error consumer that prints the stack trace of the Throwable it receives; any other object
 * would fail the cast.
 */
package app.audio.dialogs;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    @Override
    public final void accept(final Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
