/*
 * Blocks the subscribing thread for about one second and then emits one Boolean.TRUE. If the sleep
 * is interrupted, nothing is emitted.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import w7.k_2;
import w7.l;

public final class DelayedTrueSubscriber implements l<Boolean> {
    @Override
    public final void a(k_2<Boolean> emitter) throws Exception {
        try {
            Thread.sleep(1000);
            i8.c_2.a_2 createEmitter = (i8.c_2.a_2) emitter;
            createEmitter.onNext(Boolean.TRUE);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
