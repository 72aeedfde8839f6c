/*
 * Prints a failed request's stack trace and dismisses the VIP screen's progress dialog, so the
 * dialog does not stay up after the error.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import io.reactivex.functions.Consumer;

public final class MyVipErrorConsumer implements Consumer<Throwable> {
    public final MyVipActivity activity;

    public MyVipErrorConsumer(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        activity.dismissProgressDialog();
    }
}
