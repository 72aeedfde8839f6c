/*
 * Blocks the subscribing thread for about one second and then emits one Boolean.TRUE. If the sleep
 * is interrupted, nothing is emitted.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class DelayedTrueSubscriber implements ObservableOnSubscribe<Boolean> {
    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
            Thread.sleep(1000);
            ObservableEmitter createEmitter = (ObservableEmitter) emitter;
            createEmitter.onNext(Boolean.TRUE);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
