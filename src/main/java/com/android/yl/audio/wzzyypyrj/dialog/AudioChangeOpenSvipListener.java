/*
 * Button handler for the OpenSvipDialog raised from AudioChangeDialog. Open launches
 * MyVipActivity.launchSvip with that dialog's context and the argument "1", then closes the
 * prompt. Cancel only closes the prompt and leaves AudioChangeDialog untouched.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;

public final class AudioChangeOpenSvipListener implements OpenSvipDialog.ClickBottomListener {
    public final AudioChangeDialog dialog;
    public final OpenSvipDialog openSvipDialog;

    public AudioChangeOpenSvipListener(AudioChangeDialog audioChangeDialog, OpenSvipDialog openSvipDialog2) {
        this.dialog = audioChangeDialog;
        this.openSvipDialog = openSvipDialog2;
    }

    @Override
    public final void onOpen() {
        MyVipActivity.launchSvip(this.dialog.context, "1");
        this.openSvipDialog.dismiss();
    }

    @Override
    public final void onCancel() {
        this.openSvipDialog.dismiss();
    }
}
