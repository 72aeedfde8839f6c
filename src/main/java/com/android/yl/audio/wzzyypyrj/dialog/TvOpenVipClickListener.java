/*
 * Forwards an open-vip click to TipsExportDialog.onClick, which passes it to the listener's
 * onOpenVip; the base class drops rapid repeat taps.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TvOpenVipClickListener extends DebouncingOnClickListener {
    public final TipsExportDialog dialog;


    public TvOpenVipClickListener(TipsExportDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
