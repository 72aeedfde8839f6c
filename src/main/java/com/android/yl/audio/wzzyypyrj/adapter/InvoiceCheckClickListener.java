/*
 * Toggles an invoice record's check flag when its row is clicked, redraws the list, then has the
 * hosting activity recompute its summary of checked records.
 */
package com.android.yl.audio.wzzyypyrj.adapter;

import android.view.View;

import com.android.yl.audio.wzzyypyrj.activity.InvoiceActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.CashRecordResponse;

public final class InvoiceCheckClickListener implements View.OnClickListener {
    public final InvoiceRecycleViewAdapter adapter;
    public final CashRecordResponse.ModelBean.ListBean bean;

    public InvoiceCheckClickListener(InvoiceRecycleViewAdapter adapter, CashRecordResponse.ModelBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        // Flip the flag before notifying, so the rebind and the summary both see the new state.
        bean.setCheck(!bean.isCheck());
        adapter.notifyDataSetChanged();
        InvoiceRecycleViewAdapter.InvoiceClickListener listener = adapter.clickListener;
        // The listener is cast to InvoiceActivity, so any other implementation throws
        // ClassCastException here.
        if (listener != null) {
            ((InvoiceActivity) listener).updateCheckSummary();
        }
    }
}
