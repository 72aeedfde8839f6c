/*
 * Emits a single true to the subscriber after blocking the subscribing thread for one second; if
 * the sleep is interrupted, the stack trace is printed and nothing is emitted.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import app.operators.CreateOperator;
import app.reactive.RequestEmitter;
import app.reactive.SubscribeAction;

public final class DelayedTrueEmitter2 implements SubscribeAction<Boolean> {
    @Override
    public final void subscribe(RequestEmitter<Boolean> emitter) throws Exception {
        try {
            Thread.sleep(1000L);
            ((CreateOperator.UploadEmitter) emitter).onNext(true);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
