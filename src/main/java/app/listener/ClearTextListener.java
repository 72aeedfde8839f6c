/*
 * Handles the two buttons of a clear-text reminder dialog. Both dismiss it, and confirming also
 * empties the fragment's input box and the saved cacheMakeText value.
 */
package app.listener;

import app.util.SpUtils;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.dialog.RemindDialog;
import com.android.yl.audio.wzzyypyrj.fragment.MakeFragment;

/**
 * 清空操作弹出框的监听器。
 */
public final class ClearTextListener implements RemindDialog.RemindListener {
  public final MakeFragment makeFragment;
  public final RemindDialog dialog;

  public ClearTextListener(MakeFragment makeFragment, RemindDialog dialog) {
    this.makeFragment = makeFragment;
    this.dialog = dialog;
  }

  @Override
  public void onCancelClear() {
    dialog.dismiss();
  }

  @Override
  public void onConfirmClear() {
    dialog.dismiss();
    // If the input view is gone, the saved text is left as it is, so the box and the cache are
    // only cleared together.
    if (makeFragment.etInput == null) {
      return;
    }
    makeFragment.etInput.setText("");
    SpUtils.putString2(BaseApplication.appContext, "cacheMakeText", "");
  }
}
