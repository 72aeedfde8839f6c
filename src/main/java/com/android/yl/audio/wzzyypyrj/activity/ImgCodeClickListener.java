package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import app.click.b_2;

/**
 * Forwards img_code clicks to BindPhoneActivity.onClick, which fetches a new image code.
 */
public final class ImgCodeClickListener extends b_2 {
    public ImgCodeClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onClick(view);
    }

    public final BindPhoneActivity activity;
}
