/*
 * Maps the sample-rate seek bar of AudioModifyDialog onto sample rates in hertz, stored as
 * strings. Only user drags change state: positions 0 to 7 pick 8000 up to 48000, which go into the
 * dialog's sampleRate field and are shown in tvSampleRate.
 */
package app.audio.dialogs;

import android.widget.SeekBar;

import com.android.yl.audio.wzzyypyrj.dialog.AudioModifyDialog;

public final class ModifySampleRateListener implements SeekBar.OnSeekBarChangeListener {

    public final AudioModifyDialog dialog;

    /**
     * 构造器
     */
    public ModifySampleRateListener(final AudioModifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // Progress changes made from code are ignored, so setting the thumb's start position does
        // not overwrite sampleRate.
        if (fromUser) {
            switch (progress) {
                case 0:
                    dialog.sampleRate = "8000";
                    break;
                case 1:
                    dialog.sampleRate = "11025";
                    break;
                case 2:
                    dialog.sampleRate = "16000";
                    break;
                case 3:
                    dialog.sampleRate = "22050";
                    break;
                case 4:
                    dialog.sampleRate = "24000";
                    break;
                case 5:
                    dialog.sampleRate = "32000";
                    break;
                case 6:
                    dialog.sampleRate = "44100";
                    break;
                case 7:
                    dialog.sampleRate = "48000";
                    break;
            }
            // A position with no case, e.g. 8, keeps the previous sampleRate and shows it again.
            // The strings are stored as plain numbers with no unit, e.g. "44100" for position 6.
            dialog.tvSampleRate.setText(dialog.sampleRate);
        }
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {

    }
}
