package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

/**
 * Forwards back-row clicks to onClick, which finishes only for the llBack id.
 */
public final class TextExampleActivity_ViewBinding$BackClickListener extends z0.b_2 {
    public final TextExampleActivity activity;

    public TextExampleActivity_ViewBinding$BackClickListener(TextExampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onClick(view);
    }
}
