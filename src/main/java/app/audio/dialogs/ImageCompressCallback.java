/*
 * Receives the result of compressing a picked image for QuestionReportFragment. On success it
 * shows the loading indicator and hands the compressed file's absolute path to the fragment's
 * upload view model; on error it shows a toast.
 */
package app.audio.dialogs;

import app.widget.ImageCompressEngine;

import java.io.File;

public final class ImageCompressCallback implements imagecompress.ImageCompressCallback {
    public final QuestionReportFragment owner;

    public ImageCompressCallback(QuestionReportFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onError() {
        this.owner.showToast("图片处理失败");
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(File file) {
        String absolutePath = file.getAbsolutePath();
        QuestionReportFragment v = this.owner;
        int i = QuestionReportFragment.FLAG;
        // This loading indicator is hidden by ReportClickObserver when the upload result (kind 0)
        // or upload error (kind 1) arrives.
        ImageCompressEngine.showLoading(v.activity);
        v.uploadModel.upload(v, absolutePath);
    }
}
