package com.android.yl.audio.wzzyypyrj;

import b8.b_2;

/**
 * Error handler that only prints the stack trace; nothing reaches the user.
 */
public final class ThrowableConsumer implements b_2 {
    @Override
    public final void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
