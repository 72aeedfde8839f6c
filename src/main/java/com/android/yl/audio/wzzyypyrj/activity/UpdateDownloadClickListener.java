/*
 * Forwards a click on the download button to UpdateActivity.onClick, which creates the directory
 * and starts downloadApk.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

public final class UpdateDownloadClickListener extends z0.b_2 {
    public final UpdateActivity activity;

    public UpdateDownloadClickListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View v) {
        activity.onClick(v);
    }
}
