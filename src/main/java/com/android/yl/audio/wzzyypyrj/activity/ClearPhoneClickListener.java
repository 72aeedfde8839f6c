package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards img_del and img_back clicks to BindPhoneActivity.onClick, which clears the phone field or closes the page.
 */
public final class ClearPhoneClickListener extends DebouncingOnClickListener {
    public ClearPhoneClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }

    public final BindPhoneActivity activity;
}
