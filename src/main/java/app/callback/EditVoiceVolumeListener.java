/*
 * While the user drags the anchor volume SeekBar, this listener shows its integer value in the
 * tvAnchorVolume label and does nothing else.
 */
package app.callback;

import android.widget.SeekBar;

import com.android.yl.audio.wzzyypyrj.activity.EditVoiceActivity;

public final class EditVoiceVolumeListener implements SeekBar.OnSeekBarChangeListener {
    public final EditVoiceActivity activity;

    public EditVoiceVolumeListener(EditVoiceActivity editVoiceActivity) {
        this.activity = editVoiceActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Progress set from code arrives with z false and leaves the label unchanged.
        if (z) {
            this.activity.tvAnchorVolume.setText(String.valueOf(i));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
