/*
 * Handles the two answers of a RemindDialog on LiveSpeakerDetailActivity. Confirming opens a
 * LiveFlowTipsDialog whose bottom button starts LiveVoiceTextActivity for the sound at position
 * and records the choice with StatisticsUtils. Cancelling closes the activity.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.LiveSpeakerDetailActivity;
import com.android.yl.audio.wzzyypyrj.activity.LiveVoiceTextActivity;
import com.android.yl.audio.wzzyypyrj.dialog.LiveFlowTipsDialog;
import com.android.yl.audio.wzzyypyrj.dialog.RemindDialog;
import statistics.StatisticsUtils;

/**
 * 提醒对话框监听器
 */
public final class RemindDialogListener implements RemindDialog.RemindListener {
    public final LiveSpeakerDetailActivity activity;
    public final RemindDialog dialog;
    public final int position;

    public RemindDialogListener(LiveSpeakerDetailActivity activity, RemindDialog dialog, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        dialog.dismiss();

        // Name and URL are read when the remind dialog is confirmed, not when the tips button is
        // pressed. The lambda therefore uses these captured values even if musicList changes
        // meanwhile.
        String soundName = activity.musicList.get(position).getSoundname();
        String soundUrl = activity.musicList.get(position).getSoundurl();

        LiveFlowTipsDialog tipsDialog = new LiveFlowTipsDialog(activity);
        tipsDialog.setOnClickBottomListener(() -> {
            LiveVoiceTextActivity.start(activity, activity.remark, activity.speakerId, soundName, soundUrl);
            // speakerDetail.getModel() must be non-null at this point for the speaker name to be
            // tracked.
            StatisticsUtils.trackLiveSound(activity.speakerDetail.getModel().getSpeakername(),
                    activity.speakerId, soundName, soundUrl);
            tipsDialog.dismiss();
        });
        tipsDialog.show();

    }

    @Override
    public final void onCancel() {
        activity.finish();
    }
}
