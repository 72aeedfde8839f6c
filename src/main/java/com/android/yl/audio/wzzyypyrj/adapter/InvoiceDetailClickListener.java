/*
 * Opens the invoice details screen for one cash record, passing its crgid under the "crgid" extra
 * and starting from the adapter's context.
 */
package com.android.yl.audio.wzzyypyrj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.yl.audio.wzzyypyrj.activity.InvoiceDetailsActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.CashRecordResponse;

public final class InvoiceDetailClickListener implements View.OnClickListener {
    public final InvoiceRecycleViewAdapter adapter;
    public final CashRecordResponse.ModelBean.ListBean bean;

    public InvoiceDetailClickListener(InvoiceRecycleViewAdapter adapter, CashRecordResponse.ModelBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        Context context = adapter.context;
        // A null crgid is passed through unchanged; the extra is then present with a null value.
        String crgid = bean.getCrgid();
        Intent intent = new Intent(context, InvoiceDetailsActivity.class);
        intent.putExtra("crgid", crgid);
        context.startActivity(intent);
    }
}
