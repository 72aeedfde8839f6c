/*
 * Rx error consumer that prints the Throwable's stack trace and does nothing else.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import io.reactivex.functions.Consumer;

public final class PrintErrorConsumer implements Consumer {
   @Override
   public final void accept(Object result) throws Exception {
      ((Throwable) result).printStackTrace();
   }
}
