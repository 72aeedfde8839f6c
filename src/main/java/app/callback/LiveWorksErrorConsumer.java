/*
 * RxJava error consumer for LiveWorksDetailActivity that prints the Throwable's stack trace and
 * dismisses the activity's progress dialog, so the screen does not stay blocked after a failed
 * call.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.LiveWorksDetailActivity;
import io.reactivex.functions.Consumer;

public final class LiveWorksErrorConsumer implements Consumer {
    public final LiveWorksDetailActivity activity;

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
        this.activity.dismissProgressDialog();
    }

    public LiveWorksErrorConsumer(LiveWorksDetailActivity liveWorksDetailActivity) {
        this.activity = liveWorksDetailActivity;
    }
}
