package app.callback;

import b8.b_2;

/**
 * @Description: 异常情况e输出
 */
public final class ThrowableLogConsumer implements b_2 {
    @Override
    public final void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
    }
}
