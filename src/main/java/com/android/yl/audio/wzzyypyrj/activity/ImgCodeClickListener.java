/*
 * Debounced click listener that forwards taps on the picture-code image to
 * BindPhoneActivity.onClick, which fetches a new picture for the typed phone.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImgCodeClickListener extends DebouncingOnClickListener {
    public ImgCodeClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }

    public final BindPhoneActivity activity;
}
