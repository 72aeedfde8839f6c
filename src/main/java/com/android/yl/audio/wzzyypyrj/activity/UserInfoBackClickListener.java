/*
 * Forwards a back-row click to UserInfoActivity.onClick, which finishes the activity for the
 * llBack id.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class UserInfoBackClickListener extends DebouncingOnClickListener {
    public final UserInfoActivity activity;

    public UserInfoBackClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }
}
