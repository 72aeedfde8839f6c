/*
 * Forwards a phone-binding click to UserInfoActivity.onClick, which opens BindPhoneActivity only
 * when no phone is bound yet.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

public final class UserInfoUnbindPhoneClickListener extends z0.b_2 {
    public final UserInfoActivity activity;

    public UserInfoUnbindPhoneClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View v) {
        activity.onClick(v);
    }
}
