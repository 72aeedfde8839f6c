package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;

/**
 * Error path for VIP requests. It prints the error and closes the progress dialog.
 */
public final class VipErrorConsumer implements b8.b_2 {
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
