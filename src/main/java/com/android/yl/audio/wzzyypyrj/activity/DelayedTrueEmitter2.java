/*
 * Emits a single true to the subscriber after blocking the subscribing thread for one second; if
 * the sleep is interrupted, the stack trace is printed and nothing is emitted.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class DelayedTrueEmitter2 implements ObservableOnSubscribe<Boolean> {
    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
            Thread.sleep(1000L);
            ((ObservableEmitter) emitter).onNext(true);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
