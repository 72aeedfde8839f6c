package listener;

import com.android.yl.audio.wzzyypyrj.MainActivity;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

/**
 * Error end of MainActivity.redeemCode: the progress dialog goes away and the user is told to try
 * again; nothing was redeemed.
 */
public final class RetryQueryTask implements Consumer {

    public final MainActivity activity;

    public RetryQueryTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
        activity.dismissProgressDialog();
        ToastUtils.showToast("兑换失败，请稍后再试");
    }
}
