/*
 * RxJava error consumer that only prints the stack trace of the throwable it receives.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    @Override
    public final void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
