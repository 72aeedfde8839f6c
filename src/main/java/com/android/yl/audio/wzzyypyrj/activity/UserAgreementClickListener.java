package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import app.click.b_2;

/**
 * Forwards tv_user_agreement clicks to BindPhoneActivity.onClick, which opens the user agreement.
 */
public final class UserAgreementClickListener extends b_2 {
    public UserAgreementClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onClick(view);
    }

    public final BindPhoneActivity activity;
}
