/*
 * RxJava error consumer that reads the throwable's message and discards it; the error is not
 * propagated.
 */
package api;

import io.reactivex.functions.Consumer;

public final class InvoiceRecordErrorConsumer implements Consumer<Throwable> {

    public InvoiceRecordErrorConsumer() {
    }

    @Override
    public void accept(final Throwable e) {
        final String msg = e.getMessage();
    }
}
