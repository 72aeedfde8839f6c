/*
 * Forwards a click on the logout text to UserInfoActivity.onClick, which asks for confirmation
 * before logging out.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

public final class UserInfoLogoutClickListener extends z0.b_2 {
    public final UserInfoActivity activity;

    public UserInfoLogoutClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View v) {
        activity.onClick(v);
    }
}
