/*
 * Connects an OpenSvipDialog to its inflated layout: the open and cancel image views are found by
 * id, stored in the dialog's imgOpen and imgCancel fields, and each gets its own listener.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

public class OpenSvipDialog_ViewBinding implements Unbinder {
  public OpenSvipDialog_ViewBinding(final OpenSvipDialog dialog, View view) {
    View view2 = Utils.findRequiredView(view, 2131231021, "field 'imgOpen' and method 'onViewClicked'");
    dialog.imgOpen = Utils.castView(view2, 2131231021, "field 'imgOpen'", ImageView.class);
    // Both listeners end in the same onViewClicked method and pass it the clicked view.
    view2.setOnClickListener(new ImgOpenClickListener(dialog));
    View view3 = Utils.findRequiredView(view, 2131230993, "field 'imgCancel' and method 'onViewClicked'");
    dialog.imgCancel = Utils.castView(view3, 2131230993, "field 'imgCancel'", ImageView.class);
    view3.setOnClickListener(new ImgCancelClickListener(dialog));
  }

  @Override
  public void unbind() {
  }
}
