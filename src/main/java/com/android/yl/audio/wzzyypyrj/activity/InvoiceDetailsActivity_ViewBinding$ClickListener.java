/*
 * Passes clicks on the invoice details screen to the activity: onGuardedClick hands the tapped
 * view, unchanged, to InvoiceDetailsActivity.onClick.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;

import app.click.ClickGuardListener;

public final class InvoiceDetailsActivity_ViewBinding$ClickListener extends ClickGuardListener {
    /**
     * Set once in the constructor, and every forwarded click goes to this one activity.
     */
    public final InvoiceDetailsActivity activity;

    public InvoiceDetailsActivity_ViewBinding$ClickListener(InvoiceDetailsActivity invoiceDetailsActivity) {
        super();
        this.activity = invoiceDetailsActivity;
    }

    @Override
    public final void onGuardedClick(View view) {
        this.activity.onClick(view);
    }
}
