/*
 * Switch handler that copies the checked state into the edit screen's flagEnabled field. Unlike
 * the other edit switch listeners, it does not call updateSwitchState, so nothing is refreshed
 * here.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.EditVoiceActivity;
import com.android.yl.audio.wzzyypyrj.widget.CustomSwitch;

/**
 * 开关 listener，只记录开关状态
 */
public final class EditVoiceFlagSwitchListener implements CustomSwitch.OnCheckedChangeListener {

    public final EditVoiceActivity activity;

    public EditVoiceFlagSwitchListener(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChange(boolean checked) {
        if (checked) {
            activity.flagEnabled = true;
        } else {
            activity.flagEnabled = false;
        }
    }
}
