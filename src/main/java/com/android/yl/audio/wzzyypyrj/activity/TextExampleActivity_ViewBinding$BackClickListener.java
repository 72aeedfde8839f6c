/*
 * Forwards clicks on the back view to TextExampleActivity.onClick; the ButterKnife base class
 * drops quick repeat clicks before doClick runs.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class TextExampleActivity_ViewBinding$BackClickListener extends DebouncingOnClickListener {
    public final TextExampleActivity activity;

    public TextExampleActivity_ViewBinding$BackClickListener(TextExampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
