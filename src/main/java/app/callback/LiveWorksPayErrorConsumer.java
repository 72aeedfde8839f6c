/*
 * Error handler for creating a payment order on the live works detail screen. It prints the stack
 * trace and closes the progress dialog without showing the user a message.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.LiveWorksDetailActivity;

import io.reactivex.functions.Consumer;

/**
 * Prints the error and dismisses the progress dialog
 */
public final class LiveWorksPayErrorConsumer implements Consumer<Throwable> {

    public final LiveWorksDetailActivity activity;

    public LiveWorksPayErrorConsumer(LiveWorksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        activity.dismissProgressDialog();
    }
}
