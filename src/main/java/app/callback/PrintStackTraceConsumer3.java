package app.callback;

/**
 * Error consumer that only prints the throwable. Nothing is shown to the user and no dialog is
 * closed.
 */
public final class PrintStackTraceConsumer3 implements b8.b_2 {
    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
