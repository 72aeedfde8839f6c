/*
 * Handles the buttons of an OpenSvipDialog shown from AudioSplitActivity: opening launches
 * MyVipActivity with "1", and cancelling only closes the dialog.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.AudioSplitActivity;
import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.dialog.OpenSvipDialog;

public final class OpenSvipListener implements OpenSvipDialog.ClickBottomListener {
    public final AudioSplitActivity activity;
    public final OpenSvipDialog dialog;

    @Override
    public final void onOpen() {
        // The VIP screen is started before the dialog is dismissed, so both buttons end with the
        // dialog closed.
        MyVipActivity.launch(this.activity, "1");
        this.dialog.dismiss();
    }

    public OpenSvipListener(AudioSplitActivity audioSplitActivity, OpenSvipDialog openSvipDialog) {
        this.activity = audioSplitActivity;
        this.dialog = openSvipDialog;
    }

    @Override
    public final void onCancel() {
        this.dialog.dismiss();
    }
}
