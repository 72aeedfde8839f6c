/*
 * Forwards a confirm click to TextNumOrderDialog.onViewClicked, which creates the order if a pay
 * row is visible; the base class drops rapid repeat taps.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TvConfirmClickListener extends DebouncingOnClickListener {
    public final TextNumOrderDialog dialog;


    public TvConfirmClickListener(TextNumOrderDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
