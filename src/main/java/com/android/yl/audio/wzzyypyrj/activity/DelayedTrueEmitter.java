package com.android.yl.audio.wzzyypyrj.activity;

import w7.l;
import w7.k_2;

public final class DelayedTrueEmitter implements l<Boolean> {
        /**
         * Blocks the subscribing thread for one second, then emits true once. An interrupt emits
         * nothing.
         */
        @Override
        public final void a(k_2<Boolean> e) throws Exception {
            try {
                Thread.sleep(1000);
                ((i8.c_2.a_2) e).onNext(true);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }
