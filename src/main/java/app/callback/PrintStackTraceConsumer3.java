/*
 * RxJava consumer that only prints the stack trace of the Throwable it receives.
 */
package app.callback;

import io.reactivex.functions.Consumer;

public final class PrintStackTraceConsumer3 implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
