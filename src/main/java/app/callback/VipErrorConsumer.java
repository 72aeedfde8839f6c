/*
 * Error callback for MyVipActivity requests. It prints the Throwable's stack trace, then dismisses
 * the activity's progress dialog so it does not stay open after a failure.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import io.reactivex.functions.Consumer;

public final class VipErrorConsumer implements Consumer {
    public final MyVipActivity activity;

    public VipErrorConsumer(MyVipActivity myVipActivity) {
        activity = myVipActivity;
    }

    @Override
    public final void accept(Object error) throws Exception {
        ((Throwable) error).printStackTrace();
        activity.dismissProgressDialog();
    }
}
