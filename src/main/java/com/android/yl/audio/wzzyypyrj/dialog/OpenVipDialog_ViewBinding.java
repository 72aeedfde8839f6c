/*
 * Binds an OpenVipDialog to its layout. The confirm text and the close image get listeners that
 * forward to the dialog's onClick. tv_price and tv_old_price are only looked up and cast, so that
 * show can set their text.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

public class OpenVipDialog_ViewBinding implements Unbinder {
  public OpenVipDialog_ViewBinding(OpenVipDialog dialog, View view) {
    View view2 = Utils.findRequiredView(view, 2131231621, "field 'tvConfirm' and method 'onClick'");
    dialog.tvConfirm = Utils.castView(view2, 2131231621, "field 'tvConfirm'", TextView.class);
    view2.setOnClickListener(new OpenVipConfirmClickListener(dialog));
    View view3 = Utils.findRequiredView(view, 2131230993, "field 'imgCancel' and method 'onClick'");
    dialog.imgCancel = Utils.castView(view3, 2131230993, "field 'imgCancel'", ImageView.class);
    view3.setOnClickListener(new OpenVipCancelClickListener(dialog));
    // These two views get no listener, but they must be present, because show writes to them
    // without a null check.
    dialog.tv_price = Utils.castView(Utils.findRequiredView(view, 2131231731, "field 'tv_price'"), 2131231731, "field 'tv_price'", TextView.class);
    dialog.tv_old_price = Utils.castView(Utils.findRequiredView(view, 2131231705, "field 'tv_old_price'"), 2131231705, "field 'tv_old_price'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
