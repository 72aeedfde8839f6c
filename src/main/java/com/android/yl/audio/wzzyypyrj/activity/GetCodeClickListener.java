/*
 * Debounced click listener that forwards tv_get_code taps to BindPhoneActivity.onClick, which
 * sends an SMS code or fetches a picture code.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GetCodeClickListener extends DebouncingOnClickListener {
    public GetCodeClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }

    public final BindPhoneActivity activity;
}
