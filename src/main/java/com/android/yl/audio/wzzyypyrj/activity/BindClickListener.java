/*
 * Debounced click listener that forwards btn_bind taps to BindPhoneActivity.onClick, which
 * validates the inputs and submits the bind or login.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BindClickListener extends DebouncingOnClickListener {
    public BindClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }

    public final BindPhoneActivity activity;
}
