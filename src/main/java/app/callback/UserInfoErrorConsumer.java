/*
 * Error callback for UserInfoActivity requests. It prints the Throwable's stack trace, then
 * dismisses the activity's progress dialog so it does not stay open after a failure.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.UserInfoActivity;
import io.reactivex.functions.Consumer;

public final class UserInfoErrorConsumer implements Consumer {
    public final UserInfoActivity activity;

    public UserInfoErrorConsumer(UserInfoActivity userInfoActivity) {
        activity = userInfoActivity;
    }

    @Override
    public final void accept(Object error) throws Exception {
        ((Throwable) error).printStackTrace();
        activity.dismissProgressDialog();
    }
}
