/*
 * RxJava error handler that only prints the throwable's stack trace.
 */
package app.callback;

import io.reactivex.functions.Consumer;

public final class PrintStackTraceConsumer implements Consumer<Throwable> {
  @Override
  public void accept(Throwable throwable) {
    throwable.printStackTrace();
  }
}
