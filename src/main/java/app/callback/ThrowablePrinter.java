/*
 * Consumes RxJava errors by printing their stack trace and takes no other action.
 */
package app.callback;

import io.reactivex.functions.Consumer;

public final class ThrowablePrinter implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
