/*
 * Stores the switch's checked state in the edit screen's trackEnabled field and then refreshes the
 * screen's switch state.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.EditVoiceActivity;
import com.android.yl.audio.wzzyypyrj.widget.CustomSwitch;

/**
 * 开关 listener，切换后刷新开关状态
 */
public final class EditVoiceTrackSwitchListener implements CustomSwitch.OnCheckedChangeListener {

    public final EditVoiceActivity activity;

    public EditVoiceTrackSwitchListener(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChange(boolean checked) {
        activity.trackEnabled = checked;
        // Called after the assignment, so the refresh runs with the new trackEnabled value.
        activity.updateSwitchState();
    }
}
