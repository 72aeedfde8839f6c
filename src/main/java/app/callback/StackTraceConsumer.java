/*
 * RxJava error consumer that prints the received Throwable's stack trace and does nothing else.
 */
package app.callback;

import io.reactivex.functions.Consumer;

/**
 * 错误栈输出处理器
 */
public final class StackTraceConsumer implements Consumer {
    @Override
    public final void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
    }
}
