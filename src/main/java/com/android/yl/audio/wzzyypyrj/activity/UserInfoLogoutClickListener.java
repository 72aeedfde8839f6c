/*
 * Forwards a click on the logout text to UserInfoActivity.onClick, which asks for confirmation
 * before logging out.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class UserInfoLogoutClickListener extends DebouncingOnClickListener {
    public final UserInfoActivity activity;

    public UserInfoLogoutClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }
}
