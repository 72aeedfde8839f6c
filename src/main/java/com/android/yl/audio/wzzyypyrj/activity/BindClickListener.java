package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import app.click.b_2;

/**
 * Forwards btn_bind clicks to BindPhoneActivity.onClick, which submits the login or bind.
 */
public final class BindClickListener extends b_2 {
    public BindClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onClick(view);
    }

    public final BindPhoneActivity activity;
}
