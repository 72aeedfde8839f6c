/*
 * Copies the background volume seek bar's progress into the tvBgVolume label while the user drags
 * it.
 */
package app.callback;

import android.widget.SeekBar;

import com.android.yl.audio.wzzyypyrj.activity.EditVoiceActivity;

/**
 * 音量进度条拖动 listener
 */
public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final EditVoiceActivity activity;

    public VolumeSeekListener(EditVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes not made by the user are skipped, so setting the progress in code leaves the
        // label unchanged.
        if (!fromUser) return;
        activity.tvBgVolume.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
