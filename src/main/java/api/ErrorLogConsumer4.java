package api;

public final class ErrorLogConsumer4 implements b8.b_2 {
        /**
         * The message is read and dropped. A non-Throwable argument fails the cast.
         */
        @Override public final void accept(Object error) throws Exception {
            ((Throwable) error).getMessage();
        }
}
