package app.callback;

/**
 * Error consumer that only prints the stack trace and touches no UI.
 */
public final class ThrowablePrinter implements b8.b_2<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
