/*
 * Error handler for a PayLiveActivity request: prints the throwable's stack trace and dismisses
 * the activity's progress dialog, so the screen is not left waiting.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.PayLiveActivity;

import io.reactivex.functions.Consumer;

/**
 * 直播支付错误处理器
 */
public final class PayLiveErrorConsumer implements Consumer {
    public final PayLiveActivity activity;

    public PayLiveErrorConsumer(PayLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        activity. dismissProgressDialog();
    }
}
