/*
 * RxJava error handler that shows an "application failed" toast and prints the throwable's stack
 * trace.
 */
package app.callback;

import io.reactivex.functions.Consumer;
import app.util.ToastUtils;

public final class ApplyErrorConsumer implements Consumer<Throwable> {
  @Override
  public void accept(Throwable throwable) {
    ToastUtils.showToast("申请失败");
    throwable.printStackTrace();
  }
}
