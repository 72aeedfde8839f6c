/*
 * Copies the switch's checked state into voiceEnabled on the edit screen, then asks the screen to
 * refresh its switch state.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.EditVoiceActivity;
import com.android.yl.audio.wzzyypyrj.widget.CustomSwitch;

/**
 * 开关 listener，切换后刷新开关状态
 */
public final class EditVoiceSwitchListener implements CustomSwitch.OnCheckedChangeListener {

    public final EditVoiceActivity activity;

    public EditVoiceSwitchListener(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChange(boolean checked) {
        if (checked) {
            activity.voiceEnabled = true;
        } else {
            activity.voiceEnabled = false;
        }
        // Called after the field is set, so the refresh runs with the new voiceEnabled value.
        activity.updateSwitchState();
    }
}
