/*
 * Forwards a click on the rules sheet's close icon to TextNumRulesDialog.onClick, which dismisses
 * that sheet, while the ButterKnife base class drops rapid repeat taps.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImgCancelRulesClickListener extends DebouncingOnClickListener {
    public final TextNumRulesDialog dialog;


    public ImgCancelRulesClickListener(TextNumRulesDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
