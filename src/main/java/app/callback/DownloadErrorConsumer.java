/*
 * Error handler for the watermark video download. It prints the stack trace, tells the user the
 * download failed and to try again later, and closes the progress dialog.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.VideoWatermarkActivity;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

/**
 * 下载失败 consumer
 */
public final class DownloadErrorConsumer implements Consumer<Throwable> {

    public final VideoWatermarkActivity activity;

    // constructor
    public DownloadErrorConsumer(VideoWatermarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        ToastUtils.showToast("下载失败，请稍后再试");
        activity.dismissProgressDialog();
    }
}
