/*
 * Seeks playback when the user drags the seek bar; the bar's progress value is passed straight to
 * seekTo as the position.
 */
package app.callback;

import android.widget.SeekBar;

import com.android.yl.audio.wzzyypyrj.activity.EditExportActivity;

public final class EditExportSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditExportActivity activity;

    public EditExportSeekListener(EditExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made by code report fromUser as false and are ignored, so updating the bar
        // during playback never triggers a seek.
        if (fromUser) {
            EditExportActivity activity = this.activity;
            if (activity.mediaBinder != null) {
                activity.mediaBinder.seekTo(progress);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
