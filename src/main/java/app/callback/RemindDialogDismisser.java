/*
 * Remind2Dialog listener that dismisses the dialog it was built with when onDismiss is called.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.dialog.Remind2Dialog;

public final class RemindDialogDismisser implements Remind2Dialog.Remind2Listener {
  public final Remind2Dialog dialog;

  public RemindDialogDismisser(Remind2Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onDismiss() {
    dialog.dismiss();
  }
}
