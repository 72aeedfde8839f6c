/*
 * Handles the buttons of an OpenSvipDialog on VideoWatermarkActivity: opening calls
 * MyVipActivity.launchSvip with "1" and then dismisses the dialog, and cancelling only dismisses
 * it.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.activity.VideoWatermarkActivity;
import com.android.yl.audio.wzzyypyrj.dialog.OpenSvipDialog;

public final class VideoWatermarkVipListener implements OpenSvipDialog.ClickBottomListener {
    public final VideoWatermarkActivity activity;
    public final OpenSvipDialog dialog;

    @Override
    public final void onOpen() {
        // Unlike OpenSvipListener, which calls MyVipActivity.launch, this handler uses launchSvip.
        MyVipActivity.launchSvip(this.activity, "1");
        this.dialog.dismiss();
    }

    public VideoWatermarkVipListener(VideoWatermarkActivity videoWatermarkActivity, OpenSvipDialog openSvipDialog) {
        this.activity = videoWatermarkActivity;
        this.dialog = openSvipDialog;
    }

    @Override
    public final void onCancel() {
        this.dialog.dismiss();
    }
}
