package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import app.click.b_2;

/**
 * Forwards tv_get_code clicks to BindPhoneActivity.onClick, which requests an SMS or image code.
 */
public final class GetCodeClickListener extends b_2 {
    public GetCodeClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onClick(view);
    }

    public final BindPhoneActivity activity;
}
