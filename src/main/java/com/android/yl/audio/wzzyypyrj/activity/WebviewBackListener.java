/*
 * Forwards back-view clicks to WebviewActivity.onClick, which ignores the view and finishes the
 * screen.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

public final class WebviewBackListener extends z0.b_2 {
    public final WebviewActivity activity;

    public WebviewBackListener(WebviewActivity target) {
        activity = target;
    }

    @Override
    public final void a(View source) {
        activity.onClick();
    }
}
