/*
 * Binds a Remind2Dialog's title, message and confirm text views into its fields by id. Only the
 * confirm view gets a listener, and it forwards taps to the dialog's onClick.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

public class Remind2Dialog_ViewBinding implements Unbinder {
  public Remind2Dialog_ViewBinding(Remind2Dialog dialog, View view) {
    dialog.tvTitle = Utils.castView(Utils.findRequiredView(view, 2131231808, "field 'tvTitle'"), 2131231808, "field 'tvTitle'", TextView.class);
    dialog.tvMessage = Utils.castView(Utils.findRequiredView(view, 2131231689, "field 'tvMessage'"), 2131231689, "field 'tvMessage'", TextView.class);
    // Title and message are bound above with no listener; this is the only view that takes clicks.
    View view2 = Utils.findRequiredView(view, 2131231782, "field 'tvSure' and method 'onClick'");
    dialog.tvSure = Utils.castView(view2, 2131231782, "field 'tvSure'", TextView.class);
    view2.setOnClickListener(new Remind2SureClickListener(dialog));
  }

  @Override
  public void unbind() {
  }
}
