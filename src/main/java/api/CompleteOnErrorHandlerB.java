package api;

import b8.Consumer;

import w7.l;

import w7.k_2;

public final class CompleteOnErrorHandlerB implements Consumer<Throwable>, l {
    /**
     * Swallows the error: the message is read but never used or rethrown.
     */
    @Override
    public void accept(final Throwable e) {
        final String msg = e.getMessage();
    }

    @Override
    public void a(final k_2 emitter) throws Exception {
        ((i8.c_2.a_2) emitter).onComplete();
    }
}
