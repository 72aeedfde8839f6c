/*
 * Binds a RemindDialog's title, message, cancel and confirm text views into its fields by id. The
 * cancel and confirm views each get their own listener class, but both forward to the same
 * onClick, which branches on the view id.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

public class RemindDialog_ViewBinding implements Unbinder {
  public RemindDialog_ViewBinding(RemindDialog dialog, View view) {
    // Title and message get no listener; they only have to exist so that updateViews can write to
    // them.
    dialog.tvTitle = Utils.castView(Utils.findRequiredView(view, 2131231808, "field 'tvTitle'"), 2131231808, "field 'tvTitle'", TextView.class);
    dialog.tvMessage = Utils.castView(Utils.findRequiredView(view, 2131231689, "field 'tvMessage'"), 2131231689, "field 'tvMessage'", TextView.class);
    View view2 = Utils.findRequiredView(view, 2131231607, "field 'tvCancel' and method 'onClick'");
    dialog.tvCancel = Utils.castView(view2, 2131231607, "field 'tvCancel'", TextView.class);
    view2.setOnClickListener(new RemindCancelClickListener(dialog));
    View view3 = Utils.findRequiredView(view, 2131231782, "field 'tvSure' and method 'onClick'");
    dialog.tvSure = Utils.castView(view3, 2131231782, "field 'tvSure'", TextView.class);
    view3.setOnClickListener(new RemindSureClickListener(dialog));
  }

  @Override
  public void unbind() {
  }
}
