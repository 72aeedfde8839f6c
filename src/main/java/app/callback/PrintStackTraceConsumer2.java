package app.callback;

import app.rx.Consumer;

/**
 * Prints the stack trace and shows no message to the user.
 */
public final class PrintStackTraceConsumer2 implements Consumer<Throwable> {
  @Override
  public void accept(Throwable throwable) {
    throwable.printStackTrace();
  }
}
