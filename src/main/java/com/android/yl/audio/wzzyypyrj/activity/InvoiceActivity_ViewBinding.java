package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

/**
 * Binds the views of InvoiceActivity and attaches click listeners that all forward to its onClick.
 */
public class InvoiceActivity_ViewBinding implements Unbinder {

  public InvoiceActivity_ViewBinding(final InvoiceActivity invoiceActivity, View view) {
    // Each id must be the same in findView and castView. The text names the field and method being
    // bound.
    View view1 = ViewFinder.findView(view, 2131231188, "field 'llBack' and method 'onClick'");
    invoiceActivity.llBack = ViewFinder.castView(view1, 2131231188, "field 'llBack'",
        LinearLayout.class);
    view1.setOnClickListener(new BackClickListener(invoiceActivity));

    invoiceActivity.title = ViewFinder.castView(ViewFinder.findView(view, R.id.title,
        "field 'title'"), R.id.title, "field 'title'", TextView.class);

    invoiceActivity.tvRightBtn = ViewFinder.castView(ViewFinder.findView(view, 2131231753,
        "field 'tvRightBtn'"), 2131231753, "field 'tvRightBtn'", TextView.class);

    invoiceActivity.recyclerView = ViewFinder.castView(ViewFinder.findView(view,
        2131231358, "field 'recyclerView'"), 2131231358, "field 'recyclerView'",
        RecyclerView.class);

    invoiceActivity.refreshLayout = ViewFinder.castView(ViewFinder.findView(view,
        2131231362, "field 'refreshLayout'"), 2131231362, "field 'refreshLayout'",
        SmartRefreshLayout.class);

    invoiceActivity.imgNoData = ViewFinder.castView(ViewFinder.findView(view, 2131231018,
        "field 'imgNoData'"), 2131231018, "field 'imgNoData'", ImageView.class);

    invoiceActivity.llNoData = ViewFinder.castView(ViewFinder.findView(view, 2131231220,
        "field 'llNoData'"), 2131231220, "field 'llNoData'", LinearLayout.class);

    invoiceActivity.tv_check_num = ViewFinder.castView(ViewFinder.findView(view, 2131231611,
        "field 'tv_check_num'"), 2131231611, "field 'tv_check_num'", TextView.class);

    invoiceActivity.tv_check_money = ViewFinder.castView(ViewFinder.findView(view, 2131231610,
        "field 'tv_check_money'"), 2131231610, "field 'tv_check_money'", TextView.class);

    // This view is both a field and a click target.
    View view2 = ViewFinder.findView(view, 2131230995,
        "field 'img_check_all' and method 'onClick'");
    invoiceActivity.img_check_all = ViewFinder.castView(view2, 2131230995, "field 'img_check_all'",
        ImageView.class);
    view2.setOnClickListener(new CheckAllClickListener(invoiceActivity));

    // These two views only get a click listener; no field is assigned.
    ViewFinder.findView(view, 2131231107,
        "method 'onClick'").setOnClickListener(new SelectAllClickListener(invoiceActivity));

    ViewFinder.findView(view, 2131231591,
        "method 'onClick'").setOnClickListener(new MakeInvoiceClickListener(invoiceActivity));
  }

}
