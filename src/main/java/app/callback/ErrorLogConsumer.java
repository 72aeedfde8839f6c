package app.callback;

public final class ErrorLogConsumer implements b8.b_2 {

    @Override
    public void accept(Object o) throws Exception {
        // Errors are only printed; nothing is shown to the user.
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
    }
}
