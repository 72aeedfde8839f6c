/*
 * Forwards a click on the wx pay row to TextNumOrderDialog.onViewClicked, which selects it if that
 * row is visible, while the ButterKnife base class drops rapid repeat taps.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LinearWxPayClickListener extends DebouncingOnClickListener {
    public final TextNumOrderDialog dialog;


    public LinearWxPayClickListener(TextNumOrderDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
