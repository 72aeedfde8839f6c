/*
 * Prints the stack trace of an RxJava error passed to it and does nothing else.
 */
package app.listener;

import io.reactivex.functions.Consumer;

public final class ErrorPrintConsumer implements Consumer {
    @Override
    public void accept(Object obj) throws Exception {
        Throwable e = (Throwable) obj;
        e.printStackTrace();
    }
}
