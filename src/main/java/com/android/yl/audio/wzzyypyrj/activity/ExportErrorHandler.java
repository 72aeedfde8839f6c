/*
 * Handles a failed export download: prints the error, shows the export-failed toast and closes the
 * download progress dialog.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import io.reactivex.functions.Consumer;
import app.util.ToastUtils;
import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;

public final class ExportErrorHandler implements Consumer {
    private final CustomProgressDialog dialog;

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
        ToastUtils.showToast("导出失败，请稍后再试");
        dialog.dismiss();
    }

    public ExportErrorHandler(CustomProgressDialog customProgressDialog) {
        this.dialog = customProgressDialog;
    }
}
