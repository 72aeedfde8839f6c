/*
 * Closes the fragment's current remindDialog on either button; it is attached to the interruption
 * dialog built for handler message 500.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import com.android.yl.audio.wzzyypyrj.dialog.RemindDialog;

public final class ReminderClickListener implements RemindDialog.ClickListener {
    public final MakeFragment fragment;

    public ReminderClickListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.remindDialog.dismiss();
    }

    @Override
    public void onCancel() {
        fragment.remindDialog.dismiss();
    }


}
