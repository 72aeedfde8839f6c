/*
 * Handles a failed audio download. It prints the stack trace, tells the user the download failed,
 * and then dismisses the progress dialog that the download opened.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import io.reactivex.functions.Consumer;
import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;

import app.util.ToastUtils;

public final class LiveWorksDetailActivity$DownloadErrorConsumer implements Consumer {

    public final CustomProgressDialog dialog;

    public LiveWorksDetailActivity$DownloadErrorConsumer(CustomProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
        ToastUtils.show("下载失败，请稍后再试");
        dialog.dismiss();
    }
}
