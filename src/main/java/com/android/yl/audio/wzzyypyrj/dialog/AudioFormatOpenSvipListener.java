/*
 * Button handler for the OpenSvipDialog raised from AudioFormatConversionDialog. Open launches
 * MyVipActivity.launchSvip with the conversion dialog's context and the argument "1", then closes
 * the prompt. Cancel only closes the prompt and leaves the conversion dialog untouched.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;

public final class AudioFormatOpenSvipListener implements OpenSvipDialog.ClickBottomListener {
    public final AudioFormatConversionDialog dialog;
    public final OpenSvipDialog openSvipDialog;

    public AudioFormatOpenSvipListener(AudioFormatConversionDialog audioFormatConversionDialog, OpenSvipDialog openSvipDialog2) {
        this.dialog = audioFormatConversionDialog;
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
