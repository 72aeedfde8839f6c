package app.callback;

/**
 * simple throwable consumer
 */
public final class ExceptionPrinter implements b8.b_2<Throwable> {

    /**
     * Prints the stack trace and nothing else, so the error goes no further.
     */
    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
