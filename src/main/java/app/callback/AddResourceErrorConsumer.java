/*
 * Error callback for an RxJava stream started from AddResourceActivity. It prints the Throwable's
 * stack trace, then dismisses the activity's progress dialog so it does not stay open after a
 * failed request.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.AddResourceActivity;
import io.reactivex.functions.Consumer;

public final class AddResourceErrorConsumer implements Consumer {
    public final AddResourceActivity activity;

    public AddResourceErrorConsumer(AddResourceActivity addResourceActivity) {
        activity = addResourceActivity;
    }

    @Override
    public final void accept(Object error) throws Exception {
        ((Throwable) error).printStackTrace();
        activity.dismissProgressDialog();
    }
}
