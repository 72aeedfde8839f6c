/*
 * Forwards a click on the Alipay row to TextNumOrderDialog.onViewClicked, which selects Alipay if
 * that row is visible, while the ButterKnife base class drops rapid repeat taps.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LinearAliPayClickListener extends DebouncingOnClickListener {
    public final TextNumOrderDialog dialog;


    public LinearAliPayClickListener(TextNumOrderDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
