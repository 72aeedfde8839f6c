/*
 * Forwards a debounced click on InvoiceDialog's second button view to InvoiceDialog.onClick, which
 * tells the clicked view apart by its id.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SecondButtonClickListener extends DebouncingOnClickListener {
    public final InvoiceDialog dialog;

    public SecondButtonClickListener(InvoiceDialog invoiceDialog) {
        this.dialog = invoiceDialog;
    }

    @Override
    public final void doClick(View v) {
        this.dialog.onClick(v);
    }
}
