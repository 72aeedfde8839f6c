package app.listener;

/**
 * Error handler that only prints the stack trace. The failure is otherwise ignored.
 */
public final class ErrorPrintConsumer implements b8.b_2 {
    @Override
    public void accept(Object obj) throws Exception {
        Throwable e = (Throwable) obj;
        e.printStackTrace();
    }
}
