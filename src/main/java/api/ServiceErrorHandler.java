/*
 * Error handler that reads the Throwable's message and shows a fixed toast telling the user the
 * service failed. As an ObservableOnSubscribe, it completes immediately without items.
 */
package api;

import app.util.ToastUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

public final class ServiceErrorHandler implements Consumer, ObservableOnSubscribe {
  @Override public void accept(Object obj) throws Exception {
    ((Throwable) obj).getMessage();
    // Runs on every error it receives, so each failure routed here shows a toast.
    ToastUtils.showToast("服务异常，请稍后再试");
  }

  @Override public void subscribe(ObservableEmitter emitter) throws Exception {
    emitter.onComplete();
  }
}
