/*
 * Forwards a click on the download button to UpdateActivity.onClick, which creates the directory
 * and starts downloadApk.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class UpdateDownloadClickListener extends DebouncingOnClickListener {
    public final UpdateActivity activity;

    public UpdateDownloadClickListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }
}
