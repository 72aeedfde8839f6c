package app.callback;

import io.reactivex.functions.Consumer;

/**
 * Prints the stack trace. An argument that is not a Throwable throws ClassCastException.
 */
public final class StackTracePrintConsumer implements Consumer {
    @Override
    public final void accept(Object error) throws Exception {
        ((Throwable) error).printStackTrace();
    }
}
