/*
 * Wires InvoiceDetailsActivity to its inflated layout. The constructor looks up each view by id
 * under the given root, checks that it is the widget type the field expects, and stores it in the
 * matching activity field. It then attaches the one click listener. Because every lookup is
 * required, a layout that lacks one of these ids, or holds a different widget type under one,
 * fails at bind time instead of later when the field is read. unbind does nothing, so the fields
 * keep their views after it is called.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.R;
import butterknife.Unbinder;

public class InvoiceDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The constructor does the whole binding, assigning fields in source order; the first failed
     * lookup stops it and leaves the later fields unset.
     */
    public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity invoiceDetailsActivity, View view) {
        // findRequiredView throws if the id is absent under view, and castView throws if the found
        // view is not a TextView; the quoted text names the field in either error.
        invoiceDetailsActivity.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        invoiceDetailsActivity.tvRightBtn = Utils.castView(Utils.findRequiredView(view, 2131231753, "field 'tvRightBtn'"), 2131231753, "field 'tvRightBtn'", TextView.class);
        invoiceDetailsActivity.tv_money = Utils.castView(Utils.findRequiredView(view, 2131231692, "field 'tv_money'"), 2131231692, "field 'tv_money'", TextView.class);
        // The only ImageView among these fields; all the others are TextViews.
        invoiceDetailsActivity.img_examined = Utils.castView(Utils.findRequiredView(view, 2131231006, "field 'img_examined'"), 2131231006, "field 'img_examined'", ImageView.class);
        invoiceDetailsActivity.tv_examined = Utils.castView(Utils.findRequiredView(view, 2131231644, "field 'tv_examined'"), 2131231644, "field 'tv_examined'", TextView.class);
        invoiceDetailsActivity.tv_fplx = Utils.castView(Utils.findRequiredView(view, 2131231652, "field 'tv_fplx'"), 2131231652, "field 'tv_fplx'", TextView.class);
        invoiceDetailsActivity.tv_fpnr = Utils.castView(Utils.findRequiredView(view, 2131231653, "field 'tv_fpnr'"), 2131231653, "field 'tv_fpnr'", TextView.class);
        invoiceDetailsActivity.tv_ttlx = Utils.castView(Utils.findRequiredView(view, 2131231815, "field 'tv_ttlx'"), 2131231815, "field 'tv_ttlx'", TextView.class);
        invoiceDetailsActivity.tv_ttmc = Utils.castView(Utils.findRequiredView(view, 2131231816, "field 'tv_ttmc'"), 2131231816, "field 'tv_ttmc'", TextView.class);
        invoiceDetailsActivity.tv_sh = Utils.castView(Utils.findRequiredView(view, 2131231766, "field 'tv_sh'"), 2131231766, "field 'tv_sh'", TextView.class);
        invoiceDetailsActivity.tv_khyh = Utils.castView(Utils.findRequiredView(view, 2131231677, "field 'tv_khyh'"), 2131231677, "field 'tv_khyh'", TextView.class);
        invoiceDetailsActivity.tv_yhzh = Utils.castView(Utils.findRequiredView(view, 2131231846, "field 'tv_yhzh'"), 2131231846, "field 'tv_yhzh'", TextView.class);
        invoiceDetailsActivity.tv_qydz = Utils.castView(Utils.findRequiredView(view, 2131231744, "field 'tv_qydz'"), 2131231744, "field 'tv_qydz'", TextView.class);
        invoiceDetailsActivity.tv_qydh = Utils.castView(Utils.findRequiredView(view, 2131231743, "field 'tv_qydh'"), 2131231743, "field 'tv_qydh'", TextView.class);
        invoiceDetailsActivity.tv_dzyx = Utils.castView(Utils.findRequiredView(view, 2131231638, "field 'tv_dzyx'"), 2131231638, "field 'tv_dzyx'", TextView.class);
        invoiceDetailsActivity.tv_kpje = Utils.castView(Utils.findRequiredView(view, 2131231678, "field 'tv_kpje'"), 2131231678, "field 'tv_kpje'", TextView.class);
        invoiceDetailsActivity.tv_sqsj = Utils.castView(Utils.findRequiredView(view, 2131231775, "field 'tv_sqsj'"), 2131231775, "field 'tv_sqsj'", TextView.class);
        invoiceDetailsActivity.tv_xm = Utils.castView(Utils.findRequiredView(view, 2131231844, "field 'tv_xm'"), 2131231844, "field 'tv_xm'", TextView.class);
        // Only this view gets a listener, and no field keeps a reference to it; its clicks reach
        // the activity's onClick through the wrapper listener.
        Utils.findRequiredView(view, 2131231188, "method 'onClick'").setOnClickListener(new InvoiceDetailsActivity_ViewBinding$ClickListener(invoiceDetailsActivity));
    }

    @Override
    public void unbind() {
    }
}
