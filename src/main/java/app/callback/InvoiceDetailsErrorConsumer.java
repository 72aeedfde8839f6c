/*
 * RxJava error handler for the invoice details request: shows a load-failed toast and prints the
 * stack trace.
 */
package app.callback;

import io.reactivex.functions.Consumer;
import app.util.ToastUtils;

public final class InvoiceDetailsErrorConsumer implements Consumer<Throwable> {
  @Override
  public void accept(Throwable throwable) {
    ToastUtils.showToast("获取发票详情失败");
    throwable.printStackTrace();
  }
}
