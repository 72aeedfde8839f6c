/*
 * RxJava error consumer that reads the throwable's message and discards it, so the error ends
 * silently.
 */
package api;

import io.reactivex.functions.Consumer;

public final class ReportErrorConsumer implements Consumer<Throwable> {

    public ReportErrorConsumer() {
    }

    @Override
    public void accept(final Throwable e) {
        final String msg = e.getMessage();
    }
}
