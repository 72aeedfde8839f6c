package app.audio.dialogs;

/**
 * The argument must be a Throwable; it is only printed.
 */
public final class ErrorLogConsumer implements b8.b_2 {
    @Override
    public final void accept(final Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
