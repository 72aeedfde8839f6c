/*
 * RxJava error consumer that casts the error to Throwable, reads its message and discards it.
 */
package api;

import io.reactivex.functions.Consumer;

public final class BootupAndRedeemErrorConsumer implements Consumer {
        @Override public final void accept(Object error) throws Exception {
            ((Throwable) error).getMessage();
        }
}
