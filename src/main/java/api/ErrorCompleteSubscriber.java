/*
 * Used with Observable.create, this completes immediately with no items. As a Consumer, it accepts
 * a Throwable and only reads its message.
 */
package api;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

public final class ErrorCompleteSubscriber implements Consumer, ObservableOnSubscribe {
  @Override public void accept(Object obj) throws Exception {
    ((Throwable) obj).getMessage();
  }

  @Override public void subscribe(ObservableEmitter emitter) throws Exception {
    emitter.onComplete();
  }
}
