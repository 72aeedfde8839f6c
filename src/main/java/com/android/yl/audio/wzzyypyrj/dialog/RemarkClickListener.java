/*
 * Forwards a debounced click on LiveWorksMoreDialog's remark entry to LiveWorksMoreDialog.onClick,
 * which picks the action from the view id.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RemarkClickListener extends DebouncingOnClickListener {
    public final LiveWorksMoreDialog dialog;

    public RemarkClickListener(LiveWorksMoreDialog liveWorksMoreDialog) {
        this.dialog = liveWorksMoreDialog;
    }

    @Override
    public final void doClick(View v) {
        this.dialog.onClick(v);
    }
}
