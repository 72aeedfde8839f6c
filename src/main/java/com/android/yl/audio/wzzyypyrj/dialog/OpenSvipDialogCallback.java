/*
 * Handles the two buttons of an OpenSvipDialog opened from an AudioVolUpDialog. Opening membership
 * uses the outer dialog's context, and either button closes the prompt.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;

public final class OpenSvipDialogCallback implements OpenSvipDialog.ClickBottomListener {
    public final AudioVolUpDialog audioVolUpDialog;
    public final OpenSvipDialog openSvipDialog;

    public OpenSvipDialogCallback(AudioVolUpDialog audioVolUpDialog, OpenSvipDialog openSvipDialog) {
        this.audioVolUpDialog = audioVolUpDialog;
        this.openSvipDialog = openSvipDialog;
    }

    @Override
    public final void onOpen() {
        // Passes the fixed argument "1" with the outer dialog's context. The prompt is dismissed
        // only after the launch call returns.
        MyVipActivity.launchSvip(this.audioVolUpDialog.context, "1");
        this.openSvipDialog.dismiss();
    }

    @Override
    public final void onCancel() {
        this.openSvipDialog.dismiss();
    }
}
