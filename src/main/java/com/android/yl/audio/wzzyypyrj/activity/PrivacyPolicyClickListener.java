/*
 * Debounced click listener that forwards tv_privacy_policy taps to BindPhoneActivity.onClick,
 * which opens the privacy policy page in WebviewActivity.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;


public final class PrivacyPolicyClickListener extends DebouncingOnClickListener {
    public PrivacyPolicyClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }

    public final BindPhoneActivity activity;
}
