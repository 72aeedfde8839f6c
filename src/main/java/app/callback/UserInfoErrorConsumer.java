package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.UserInfoActivity;

/**
 * Error path for user info requests. It prints the error and closes the progress dialog.
 */
public final class UserInfoErrorConsumer implements b8.b_2 {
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
