package app.callback;

/**
 * simple throwable consumer
 */
public final class ErrorPrinter implements b8.b_2<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Only prints the stack trace. Callers get no other signal.
        throwable.printStackTrace();
    }
}
