/*
 * Forwards a back-row click to UserInfoActivity.onClick, which finishes the activity for the
 * llBack id.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

public final class UserInfoBackClickListener extends z0.b_2 {
    public final UserInfoActivity activity;

    public UserInfoBackClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View v) {
        activity.onClick(v);
    }
}
