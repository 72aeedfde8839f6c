/*
 * Maps the volume seek bar of AudioVolUpDialog onto a gain factor. Each of positions 0 to 7 sets
 * two fields together: volumeValue, from 1.5 to 5.0 in steps of 0.5, and volumeText, the same
 * factor followed by "倍" (times). The text is then shown in tvVolume.
 */
package app.audio.dialogs;

import android.widget.SeekBar;

import com.android.yl.audio.wzzyypyrj.dialog.AudioVolUpDialog;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final AudioVolUpDialog dialog;

    /**
     * 构造器
     */
    public VolumeSeekListener(final AudioVolUpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // Only user drags count. Position p maps to 1.5 + 0.5·p, e.g. 3 gives 3.0 and the label
        // "3.0倍", so text and value always agree.
        if (fromUser) {
            switch (progress) {
                case 0:
                    dialog.volumeText = "1.5倍";
                    dialog.volumeValue = 1.5d;
                    break;
                case 1:
                    dialog.volumeText = "2.0倍";
                    dialog.volumeValue = 2.0d;
                    break;
                case 2:
                    dialog.volumeText = "2.5倍";
                    dialog.volumeValue = 2.5d;
                    break;
                case 3:
                    dialog.volumeText = "3.0倍";
                    dialog.volumeValue = 3d;
                    break;
                case 4:
                    dialog.volumeText = "3.5倍";
                    dialog.volumeValue = 3.5d;
                    break;
                case 5:
                    dialog.volumeText = "4.0倍";
                    dialog.volumeValue = 4d;
                    break;
                case 6:
                    dialog.volumeText = "4.5倍";
                    dialog.volumeValue = 4.5d;
                    break;
                case 7:
                    dialog.volumeText = "5.0倍";
                    dialog.volumeValue = 5.0d;
                    break;
            }

            // A position with no case, e.g. 8, leaves both fields unchanged, and the old label is
            // shown again.
            dialog.tvVolume.setText(dialog.volumeText);
        }
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {

    }
}
