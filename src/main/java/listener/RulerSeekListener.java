package listener;

import android.widget.SeekBar;

import com.android.yl.audio.wzzyypyrj.MainActivity;

/**
 * The pause ruler of MainActivity. Progress p stands for a pause of (p + 1) / 10 seconds, the
 * inverse of what onCreate sets (seconds × 10 − 1), so 0.1 s is the shortest pause and progress 4
 * is 0.5 s. The label follows every change, from the user or from code.
 */
public final class RulerSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final MainActivity activity;

    public RulerSeekListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.pauseSeconds = (progress + 1) / 10f;
        if (activity.tvInsert != null) {
            activity.tvInsert.setText("插入停顿" + activity.pauseSeconds + "s");
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
