/*
 * Shows the speed seek bar's value in tvSpeed as an offset from 100.
 */
package app.listener;

import android.widget.SeekBar;

import com.android.yl.audio.wzzyypyrj.fragment.MakeFragment;

public final class SpeedSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MakeFragment fragment;

    public SpeedSeekBarListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Progress 100 shows 0, 150 shows 50 and 0 shows -100, and the label updates on every
        // change, including changes made from code.
        int speed = i - 100;
        fragment.tvSpeed.setText(String.valueOf(speed));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
