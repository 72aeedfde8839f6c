/*
 * Connects a PayDialog to its layout. Both pay rows and the confirm view get listeners that
 * forward to the dialog's onClick, and the two icon views are stored for updateIcons. The rows are
 * kept as fields as well as click targets, because onClick checks their visibility.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;
import butterknife.Unbinder;

public class PayDialog_ViewBinding implements Unbinder {
  public PayDialog_ViewBinding(final PayDialog dialog, View view) {
    View view2 = Utils.findRequiredView(view, 2131231837, "field 'layoutWeixinPay' and method 'onClick'");
    dialog.layoutWeixinPay = Utils.castView(view2, 2131231837, "field 'layoutWeixinPay'", RelativeLayout.class);
    view2.setOnClickListener(new WeixinPayClickListener(dialog));
    View view3 = Utils.findRequiredView(view, 2131231583, "field 'layoutAliPay' and method 'onClick'");
    dialog.layoutAliPay = Utils.castView(view3, 2131231583, "field 'layoutAliPay'", RelativeLayout.class);
    view3.setOnClickListener(new AliPayClickListener(dialog));
    dialog.img_weixin_pay = Utils.castView(Utils.findRequiredView(view, 2131231058, "field 'img_weixin_pay'"), 2131231058, "field 'img_weixin_pay'", ImageView.class);
    dialog.img_ali_pay = Utils.castView(Utils.findRequiredView(view, 2131230984, "field 'img_ali_pay'"), 2131230984, "field 'img_ali_pay'", ImageView.class);
    // The confirm view is not kept as a field; it is looked up only to attach its listener.
    Utils.findRequiredView(view, 2131231718, "method 'onClick'").setOnClickListener(new PayConfirmClickListener(dialog));
  }

  @Override
  public void unbind() {
  }
}
