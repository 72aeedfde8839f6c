/*
 * Keeps IntonationBarDialog's progress field and number label in step with the SeekBar, showing
 * the value shifted down by 100: progress 100 reads 0, 40 reads -60 and 150 reads 50.
 */
package app.audio.dialogs;

import android.widget.SeekBar;

import com.android.yl.audio.wzzyypyrj.dialog.IntonationBarDialog;

public final class IntonationSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final IntonationBarDialog dialog;

    public IntonationSeekListener(IntonationBarDialog intonationBarDialog) {
        this.dialog = intonationBarDialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // There is no fromUser check, so values set in code also update the field and the label.
        dialog.progress = progress;
        dialog.tvNumber.setText(String.valueOf(dialog.progress - 100));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
