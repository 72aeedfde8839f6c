/*
 * Error consumer for loadPage: shows a fixed failure toast and prints the stack trace of the
 * Throwable it receives.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import io.reactivex.functions.Consumer;
import app.util.ToastUtils;

public final class LoadErrorConsumer implements Consumer {

  @Override
  public final void accept(Object obj) throws Exception {
    Throwable t = (Throwable) obj;
    ToastUtils.showToast("获取订单失败");
    t.printStackTrace();
  }
}
