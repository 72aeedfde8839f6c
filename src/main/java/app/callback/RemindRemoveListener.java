/*
 * Confirming the RemindDialog removes the item at the given position from AudioSplitActivity's
 * list and updates the adapter; cancelling only dismisses the dialog.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.AudioSplitActivity;
import com.android.yl.audio.wzzyypyrj.dialog.RemindDialog;

public final class RemindRemoveListener implements RemindDialog.RemindListener {
    public final AudioSplitActivity activity;
    public final RemindDialog dialog;
    public final int position;

    @Override
    public final void onConfirm() {
        dialog.dismiss();
        // The position is captured when the dialog is built, so the list must not change before
        // confirm. notifyItemRangeChanged then rebinds the rows that follow.
        this.activity.dataList.remove(position);
        this.activity.adapter.notifyItemRemoved(position);
        AudioSplitActivity activity = this.activity;
        activity.adapter.notifyItemRangeChanged(position, activity.dataList.size());
    }

    public RemindRemoveListener(AudioSplitActivity audioSplitActivity, RemindDialog remindDialog, int i) {
        this.activity = audioSplitActivity;
        this.dialog = remindDialog;
        this.position = i;
    }

    @Override
    public final void onCancel() {
        this.dialog.dismiss();
    }
}
