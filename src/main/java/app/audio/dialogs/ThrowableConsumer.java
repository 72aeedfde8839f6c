package app.audio.dialogs;

import b8.b_2;

/**
 * 打印异常堆栈的消费者
 */
public final class ThrowableConsumer implements b_2 {
    /**
     * Every item passed in must be a Throwable, or the cast fails.
     */
    @Override
    public void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
    }
}
