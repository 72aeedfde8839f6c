/*
 * Forwards back-view clicks to WebviewActivity.onClick, which ignores the view and finishes the
 * screen.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class WebviewBackListener extends DebouncingOnClickListener {
    public final WebviewActivity activity;

    public WebviewBackListener(WebviewActivity target) {
        activity = target;
    }

    @Override
    public final void doClick(View source) {
        activity.onClick();
    }
}
