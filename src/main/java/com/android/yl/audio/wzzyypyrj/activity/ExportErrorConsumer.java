/*
 * Reports a failed export download: prints the stack trace, shows the export-failure toast and
 * closes the progress dialog it was built with.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;

import io.reactivex.functions.Consumer;
import app.util.ToastUtils;

public final class ExportErrorConsumer implements Consumer<Throwable> {
    /**
     * The dialog belongs to the caller; this class dismisses it only when the stream errors.
     */
    public final CustomProgressDialog dialog;

    public ExportErrorConsumer(CustomProgressDialog progressDialog) {
        this.dialog = progressDialog;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        ToastUtils.showToast("导出失败，请稍后再试");
        dialog.dismiss();
    }
}
