package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import app.click.b_2;

/**
 * Forwards tv_privacy_policy clicks to BindPhoneActivity.onClick, which opens the privacy policy.
 */
public final class PrivacyPolicyClickListener extends b_2 {
    public PrivacyPolicyClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onClick(view);
    }

    public final BindPhoneActivity activity;
}
