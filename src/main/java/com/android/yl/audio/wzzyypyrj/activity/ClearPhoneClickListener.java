package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import app.click.b_2;

/**
 * Forwards img_del clicks to BindPhoneActivity.onClick, which clears the phone field.
 */
public final class ClearPhoneClickListener extends b_2 {
    public ClearPhoneClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onClick(view);
    }

    public final BindPhoneActivity activity;
}
