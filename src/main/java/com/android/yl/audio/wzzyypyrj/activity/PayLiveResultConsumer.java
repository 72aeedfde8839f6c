/*
 * Passes a boolean result on to the activity: when the accepted value is true, it calls
 * handleResult on the PayLiveActivity held by the callback, and a false value is ignored.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import io.reactivex.functions.Consumer;

public final class PayLiveResultConsumer implements Consumer {
    public final PayLiveActivity$ResultCallback callback;

    public PayLiveResultConsumer(PayLiveActivity$ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) throws Exception {
        if ((Boolean) value) {
            PayLiveActivity activity = this.callback.this$0;
            activity.handleResult();
        }
    }
}
