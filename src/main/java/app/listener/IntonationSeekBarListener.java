/*
 * Shows the intonation seek bar value, shifted down by 100, in tvIntonation; the touch start and
 * stop callbacks do nothing.
 */
package app.listener;

import android.widget.SeekBar;

import com.android.yl.audio.wzzyypyrj.fragment.MakeFragment;

public final class IntonationSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MakeFragment fragment;

    public IntonationSeekBarListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 shows -100, 100 shows 0 and 150 shows 50.
        fragment.tvIntonation.setText(String.valueOf(progress - 100));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
