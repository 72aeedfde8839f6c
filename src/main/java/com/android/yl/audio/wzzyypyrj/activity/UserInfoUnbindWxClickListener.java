/*
 * Forwards a WeChat-binding click to UserInfoActivity.onClick, which starts WeChat authorization
 * only when not yet bound.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

public final class UserInfoUnbindWxClickListener extends z0.b_2 {
    public final UserInfoActivity activity;

    public UserInfoUnbindWxClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View v) {
        activity.onClick(v);
    }
}
