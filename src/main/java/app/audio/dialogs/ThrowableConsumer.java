/*
 * Error consumer that casts its input to Throwable and prints its stack trace.
 */
package app.audio.dialogs;

import io.reactivex.functions.Consumer;

/**
 * 打印异常堆栈的消费者
 */
public final class ThrowableConsumer implements Consumer {
    @Override
    public void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
    }
}
