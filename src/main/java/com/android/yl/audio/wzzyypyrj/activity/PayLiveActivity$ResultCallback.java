package com.android.yl.audio.wzzyypyrj.activity;

/**
 * Holds PayLiveActivity as this$0 for the delayed pay-status re-query: after the one-second wait
 * (DelayedTrueOnSubscribe) PayLiveResultConsumer calls handleResult on it, which queries again.
 * A plain named class, never subclassed anonymously: an anonymous inner subclass would get a
 * compiler-made this$0 of its own, which javac refuses next to this field.
 */
public class PayLiveActivity$ResultCallback {
    public final PayLiveActivity this$0;

    public PayLiveActivity$ResultCallback(PayLiveActivity activity) {
        this.this$0 = activity;
    }
}
