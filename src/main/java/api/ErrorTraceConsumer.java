/*
 * Consumes a Throwable by reading its message; nothing else happens.
 */
package api;

import io.reactivex.functions.Consumer;

public final class ErrorTraceConsumer implements Consumer {
    @Override public final void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
    }
}
