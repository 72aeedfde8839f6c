/*
 * Receives a prepared image file for the order dispute chat. It first adds a user message of type
 * "2" with the file's absolute path, then sends the same path to the sensitive view model for
 * checking. Because the message is added before the check, a failed review can remove it as the
 * last message. Start and finish events are ignored.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.OrderDoubtActivity;

import java.io.File;

import file.FileListener;

public final class UploadFileCallback implements FileListener {

    public final OrderDoubtActivity activity;

    public UploadFileCallback(OrderDoubtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFileReady(File file) {
        String fileAbsolutePath = file.getAbsolutePath();
        activity.addUserMessage("2", fileAbsolutePath, "", "");
        activity.sensitiveViewModel.checkImage(activity, fileAbsolutePath);
    }

}
