/*
 * Prints the stack trace of the Throwable it receives; any other argument type fails the cast.
 */
package app.callback;

import io.reactivex.functions.Consumer;

/**
 * @Description: 异常情况e输出
 */
public final class ThrowableLogConsumer implements Consumer {
    @Override
    public final void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
    }
}
