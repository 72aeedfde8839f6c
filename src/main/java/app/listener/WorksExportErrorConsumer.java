/*
 * RxJava error callback for a format conversion. It prints the stack trace, shows a failure toast
 * and closes the progress dialog it was given.
 */
package app.listener;

import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;
import io.reactivex.functions.Consumer;

/**
 * 格式转换异常的订阅者。
 */
public final class WorksExportErrorConsumer implements Consumer {
  public final CustomProgressDialog progressDialog;

  public WorksExportErrorConsumer(CustomProgressDialog progressDialog) {
    this.progressDialog = progressDialog;
  }

  @Override
  public void accept(Object error) throws Exception {
    ((Throwable) error).printStackTrace();
    // 导出失败。
    ToastUtils.showToast("导出失败，请稍后再试");
    // The progress dialog closes only after the toast, so the failure message is always shown.
    progressDialog.dismiss();
  }
}
