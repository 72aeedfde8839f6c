/*
 * Mirrors the background-volume SeekBar's value into the dialog's tvBgVolume label while the user
 * drags it, so the number beside the bar matches the bar.
 */
package app.audio.dialogs;

import android.widget.SeekBar;

import com.android.yl.audio.wzzyypyrj.dialog.AudioAddMusicDialog;

public final class BgVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioAddMusicDialog dialog;

    public BgVolumeSeekListener(AudioAddMusicDialog audioAddMusicDialog) {
        this.dialog = audioAddMusicDialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the label; a setProgress call made in code leaves the label
        // showing its old number.
        if (fromUser) {
            dialog.tvBgVolume.setText(String.valueOf(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
