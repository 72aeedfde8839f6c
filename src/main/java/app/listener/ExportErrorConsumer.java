/*
 * Error handler for an export stream: it logs the throwable, shows a generic export-failed toast
 * and closes the given progress dialog.
 */
package app.listener;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;

public final class ExportErrorConsumer implements Consumer {
    public final CustomProgressDialog dialog;

    public ExportErrorConsumer(CustomProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
        ToastUtils.showToast("导出失败，请稍后再试");
        dialog.dismiss();
    }
}
