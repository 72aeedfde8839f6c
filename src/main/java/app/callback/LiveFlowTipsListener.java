/*
 * Confirm handler for the live flow tips dialog shown by LiveSpeakerDetailActivity. On confirm it
 * opens LiveVoiceTextActivity for the work id and title given at construction, reports a
 * statistics event, and closes the dialog.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.LiveSpeakerDetailActivity;
import com.android.yl.audio.wzzyypyrj.activity.LiveVoiceTextActivity;
import com.android.yl.audio.wzzyypyrj.dialog.LiveFlowTipsDialog;

import statistics.StatisticsUtils;

public final class LiveFlowTipsListener implements LiveFlowTipsDialog.ClickBottomListener {
    public final LiveSpeakerDetailActivity activity;
    public final String workId;
    public final String workTitle;
    public final LiveFlowTipsDialog flowTipsDialog;

    public LiveFlowTipsListener(LiveSpeakerDetailActivity activity, String workId, String workTitle, LiveFlowTipsDialog flowTipsDialog) {
        this.activity = activity;
        this.workId = workId;
        this.workTitle = workTitle;
        this.flowTipsDialog = flowTipsDialog;
    }

    @Override
    public final void onConfirm() {
        LiveSpeakerDetailActivity activity = this.activity;
        LiveVoiceTextActivity.start(activity, activity.remark, activity.speakerId, workId, workTitle);
        // speakerDetail and its model must already be loaded, since the speaker name is read from
        // them; the speaker id comes straight from the activity.
        StatisticsUtils.reportLiveFlowEvent(activity.speakerDetail.getModel().getSpeakername(), activity.speakerId, workId, workTitle);
        flowTipsDialog.dismiss();
    }
}
