/*
 * Seeks the voice detail player when the user drags the seek bar. Changes made by code, where
 * fromUser is false, are ignored, so programmatic updates to the bar never trigger a seek. Nothing
 * happens while mediaBinder is null, and touch start and stop are ignored.
 */
package app.callback;

import android.widget.SeekBar;

import com.android.yl.audio.wzzyypyrj.activity.VoiceDetailActivity;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {

    public final VoiceDetailActivity activity;

    public SeekBarProgressListener(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            if (activity.mediaBinder == null) {
                return;
            }
            activity.mediaBinder.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
