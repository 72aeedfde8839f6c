/*
 * Starts the invoice details screen for the clicked cash record, handing over the record's crgid
 * as the "crgid" extra through the adapter's context.
 */
package com.android.yl.audio.wzzyypyrj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.yl.audio.wzzyypyrj.activity.InvoiceDetailsActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.CashRecordResponse;

public final class InvoiceDetailOpenListener implements View.OnClickListener {
    public final InvoiceRecycleViewAdapter adapter;
    public final CashRecordResponse.ModelBean.ListBean bean;

    public InvoiceDetailOpenListener(InvoiceRecycleViewAdapter adapter, CashRecordResponse.ModelBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        Context context = adapter.context;
        // A null crgid is put as is, so the details screen receives the key with a null value.
        String crgid = bean.getCrgid();
        Intent intent = new Intent(context, InvoiceDetailsActivity.class);
        intent.putExtra("crgid", crgid);
        context.startActivity(intent);
    }
}
