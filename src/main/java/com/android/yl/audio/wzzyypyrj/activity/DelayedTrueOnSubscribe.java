/*
 * Blocks the subscribing thread for one second, then emits a single true and never calls
 * onComplete.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

public final class DelayedTrueOnSubscribe implements ObservableOnSubscribe<Boolean> {
        @Override
        public final void subscribe(ObservableEmitter<Boolean> e) throws Exception {
            try {
                Thread.sleep(1000);
                ((ObservableEmitter) e).onNext(true);
            } catch (InterruptedException ex) {
                // An interrupt during the sleep skips the emission, so subscribers receive no item
                // at all.
                ex.printStackTrace();
            }
        }
    }
