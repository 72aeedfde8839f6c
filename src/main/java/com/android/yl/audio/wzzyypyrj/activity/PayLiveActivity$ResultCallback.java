package com.android.yl.audio.wzzyypyrj.activity;

import io.reactivex.functions.Consumer;

/**
 * The pay-status reply handler of PayLiveActivity, holding its screen as this$0 so a delayed
 * re-query (PayLiveResultConsumer) can call handleResult on it. Subclasses read the reply.
 */
public abstract class PayLiveActivity$ResultCallback implements Consumer {
    public final PayLiveActivity this$0;

    public PayLiveActivity$ResultCallback(PayLiveActivity activity) {
        this.this$0 = activity;
    }
}
