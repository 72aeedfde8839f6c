package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.LiveWorksDetailActivity;

/**
 * On a failed query, the error is printed and the progress dialog is hidden. No message reaches
 * the user.
 */
public final class LiveWorksErrorConsumer implements b8.b_2 {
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
