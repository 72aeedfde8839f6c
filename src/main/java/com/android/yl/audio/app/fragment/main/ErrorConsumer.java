/*
 * Handles a stream error for MakeNewFragment by printing the stack trace, hiding the loading state
 * and sending message 500, the same path as a false result in ConvertAudioConsumer.
 */
package com.android.yl.audio.app.fragment.main;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final MakeNewFragment fragment;

    public ErrorConsumer(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
        this.fragment.dismissLoading();
        this.fragment.handler.sendEmptyMessage(500);
    }
}
