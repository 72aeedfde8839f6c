/*
 * Debounced click listener that forwards tv_user_agreement taps to BindPhoneActivity.onClick,
 * which opens the user agreement page in WebviewActivity.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;


public final class UserAgreementClickListener extends DebouncingOnClickListener {
    public UserAgreementClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }

    public final BindPhoneActivity activity;
}
