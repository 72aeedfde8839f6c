package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards cancel taps to TipsExportDialog.onClick, debounced against rapid repeats.
 */
public final class ImgCancelClickListener extends DebouncingOnClickListener {
    public final TipsExportDialog dialog;


    public ImgCancelClickListener(TipsExportDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
