package app.callback;

/**
 * Prints the error's stack trace. A non-Throwable argument throws ClassCastException.
 */
public final class ErrorPrintConsumer implements b8.b_2 {
    @Override
    public final void accept(Object error) throws Exception {
        ((Throwable) error).printStackTrace();
    }
}
