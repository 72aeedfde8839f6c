/*
 * Forwards a WeChat-binding click to UserInfoActivity.onClick, which starts WeChat authorization
 * only when not yet bound.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class UserInfoUnbindWxClickListener extends DebouncingOnClickListener {
    public final UserInfoActivity activity;

    public UserInfoUnbindWxClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }
}
