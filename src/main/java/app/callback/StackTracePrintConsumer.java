package app.callback;

/**
 * Prints the stack trace. An argument that is not a Throwable throws ClassCastException.
 */
public final class StackTracePrintConsumer implements b8.b_2 {
    @Override
    public final void accept(Object error) throws Exception {
        ((Throwable) error).printStackTrace();
    }
}
