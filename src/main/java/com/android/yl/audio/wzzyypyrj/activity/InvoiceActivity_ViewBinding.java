/*
 * Looks up each view of InvoiceActivity's layout by id, casts it into the matching activity field,
 * and attaches click handlers to four of the views. Two of those views are the llBack and
 * img_check_all fields, and two have no field at all. Every handler is built with the activity,
 * and CheckAllClickListener, SelectAllClickListener and MakeInvoiceClickListener pass the click on
 * to its onClick.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class InvoiceActivity_ViewBinding implements Unbinder {

  /**
   * findRequiredView stops binding when a view is missing, and castView stops it when the type
   * differs; the text arguments name the field or method in that error.
   */
  public InvoiceActivity_ViewBinding(final InvoiceActivity invoiceActivity, View view) {
    View view1 = Utils.findRequiredView(view, 2131231188, "field 'llBack' and method 'onClick'");
    invoiceActivity.llBack = Utils.castView(view1, 2131231188, "field 'llBack'",
        LinearLayout.class);
    // llBack's clicks go to BackClickListener, built with the activity.
    view1.setOnClickListener(new BackClickListener(invoiceActivity));

    invoiceActivity.title = Utils.castView(Utils.findRequiredView(view, R.id.title,
        "field 'title'"), R.id.title, "field 'title'", TextView.class);

    invoiceActivity.tvRightBtn = Utils.castView(Utils.findRequiredView(view, 2131231753,
        "field 'tvRightBtn'"), 2131231753, "field 'tvRightBtn'", TextView.class);

    invoiceActivity.recyclerView = Utils.castView(Utils.findRequiredView(view,
        2131231358, "field 'recyclerView'"), 2131231358, "field 'recyclerView'",
        RecyclerView.class);

    invoiceActivity.refreshLayout = Utils.castView(Utils.findRequiredView(view,
        2131231362, "field 'refreshLayout'"), 2131231362, "field 'refreshLayout'",
        SmartRefreshLayout.class);

    invoiceActivity.imgNoData = Utils.castView(Utils.findRequiredView(view, 2131231018,
        "field 'imgNoData'"), 2131231018, "field 'imgNoData'", ImageView.class);

    invoiceActivity.llNoData = Utils.castView(Utils.findRequiredView(view, 2131231220,
        "field 'llNoData'"), 2131231220, "field 'llNoData'", LinearLayout.class);

    invoiceActivity.tv_check_num = Utils.castView(Utils.findRequiredView(view, 2131231611,
        "field 'tv_check_num'"), 2131231611, "field 'tv_check_num'", TextView.class);

    invoiceActivity.tv_check_money = Utils.castView(Utils.findRequiredView(view, 2131231610,
        "field 'tv_check_money'"), 2131231610, "field 'tv_check_money'", TextView.class);

    View view2 = Utils.findRequiredView(view, 2131230995,
        "field 'img_check_all' and method 'onClick'");
    invoiceActivity.img_check_all = Utils.castView(view2, 2131230995, "field 'img_check_all'",
        ImageView.class);
    view2.setOnClickListener(new CheckAllClickListener(invoiceActivity));

    // This view and the one below get no field; they are looked up only to attach listeners.
    Utils.findRequiredView(view, 2131231107,
        "method 'onClick'").setOnClickListener(new SelectAllClickListener(invoiceActivity));

    Utils.findRequiredView(view, 2131231591,
        "method 'onClick'").setOnClickListener(new MakeInvoiceClickListener(invoiceActivity));
  }

  /**
   * Empty, so after unbind the fields keep their views and the listeners stay attached.
   */
  @Override
  public void unbind() {
  }
}
