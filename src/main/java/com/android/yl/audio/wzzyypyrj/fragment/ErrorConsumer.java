package com.android.yl.audio.wzzyypyrj.fragment;

/**
 * Error callback for editTx; it only prints the stack trace.
 */
public final class ErrorConsumer implements b8.b_2 {
    @Override
    public final void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
