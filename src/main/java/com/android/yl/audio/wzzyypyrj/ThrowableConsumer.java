package com.android.yl.audio.wzzyypyrj;

import io.reactivex.functions.Consumer;

/**
 * Error handler that only prints the stack trace; nothing reaches the user.
 */
public final class ThrowableConsumer implements Consumer {
    @Override
    public final void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
