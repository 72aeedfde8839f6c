/*
 * Maps the bit-rate seek bar of AudioModifyDialog onto bitrate strings for the dialog. Only user
 * drags change state: positions 0 to 6 pick "32k" up to "320k", which are stored in the dialog's
 * bitRate field and shown in tvBitRate.
 */
package app.audio.dialogs;

import android.widget.SeekBar;

import com.android.yl.audio.wzzyypyrj.dialog.AudioModifyDialog;

public final class BitRateListener implements SeekBar.OnSeekBarChangeListener {

    public final AudioModifyDialog dialog;

    /**
     * 构造器
     */
    public BitRateListener(final AudioModifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // Calls to setProgress from code (fromUser false) leave bitRate alone, so the dialog can
        // place the thumb without overwriting its value.
        if (fromUser) {
            switch (progress) {
                case 0:
                    dialog.bitRate = "32k";
                    break;
                case 1:
                    dialog.bitRate = "64k";
                    break;
                case 2:
                    dialog.bitRate = "96k";
                    break;
                case 3:
                    dialog.bitRate = "128k";
                    break;
                case 4:
                    dialog.bitRate = "160k";
                    break;
                case 5:
                    dialog.bitRate = "192k";
                    break;
                case 6:
                    dialog.bitRate = "320k";
                    break;
            }
            // A position outside 0–6 matches no case, so the previous bitRate is shown again; e.g.
            // progress 7 keeps "320k" if that was the last value.
            dialog.tvBitRate.setText(dialog.bitRate);
        }
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {

    }
}
