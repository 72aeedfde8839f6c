/*
 * Works the same way as CompleteOnErrorHandler: errors are read and dropped, and subscribing
 * completes the emitter immediately with no items.
 */
package api;

import io.reactivex.functions.Consumer;

import io.reactivex.ObservableOnSubscribe;

import io.reactivex.ObservableEmitter;

public final class CompleteOnErrorHandlerB implements Consumer<Throwable>, ObservableOnSubscribe {
    @Override
    public void accept(final Throwable e) {
        final String msg = e.getMessage();
    }

    @Override
    public void subscribe(final ObservableEmitter emitter) throws Exception {
        ((ObservableEmitter) emitter).onComplete();
    }
}
