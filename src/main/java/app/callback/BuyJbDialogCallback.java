/*
 * Callback for a BuyJBDialog that holds both the PayActivity and the dialog it serves, each in a
 * final field.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.PayActivity;
import com.android.yl.audio.wzzyypyrj.dialog.BuyJBDialog;

public final class BuyJbDialogCallback implements BuyJBDialog.Callback {
  public final PayActivity payActivity;
  public final BuyJBDialog dialog;

  public BuyJbDialogCallback(PayActivity payActivity, BuyJBDialog dialog) {
    this.payActivity = payActivity;
    this.dialog = dialog;
  }
}
