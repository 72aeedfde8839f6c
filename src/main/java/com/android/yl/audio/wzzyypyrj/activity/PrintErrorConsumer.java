package com.android.yl.audio.wzzyypyrj.activity;

/**
 * Error path of refreshUserInfo; it only prints the stack trace.
 */
public final class PrintErrorConsumer implements b8.b_2 {
   @Override
   public final void accept(Object result) throws Exception {
      ((Throwable) result).printStackTrace();
   }
}
