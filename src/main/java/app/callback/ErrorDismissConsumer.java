/*
 * Error handler for the watermark screen that prints the stack trace and closes the progress
 * dialog. Unlike the download error handler, it shows the user no message.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.VideoWatermarkActivity;

import io.reactivex.functions.Consumer;

/**
 * error dismiss consumer
 */
public final class ErrorDismissConsumer implements Consumer<Throwable> {

    public final VideoWatermarkActivity activity;

    // constructor
    public ErrorDismissConsumer(VideoWatermarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        activity.dismissProgressDialog();
    }
}
