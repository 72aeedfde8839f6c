/*
 * Forwards a phone-binding click to UserInfoActivity.onClick, which opens BindPhoneActivity only
 * when no phone is bound yet.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class UserInfoUnbindPhoneClickListener extends DebouncingOnClickListener {
    public final UserInfoActivity activity;

    public UserInfoUnbindPhoneClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }
}
