/*
 * Error handler for a reactive stream on the dubbing player screen: it casts the value to
 * Throwable, prints its stack trace, and closes the activity's progress dialog so a failed load
 * does not leave it showing.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.DubbingPlayerActivity;
import io.reactivex.functions.Consumer;

public final class DubbingLoadErrorConsumer implements Consumer {

    public final DubbingPlayerActivity activity;

    public DubbingLoadErrorConsumer(DubbingPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        activity.dismissProgressDialog();
    }
}
