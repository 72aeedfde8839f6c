/*
 * Turns user drags on a SeekBar into seekTo calls on the edit-voice activity's MediaPlayer, so the
 * bar's values are player positions in milliseconds.
 */
package app.callback;

import android.widget.SeekBar;

import com.android.yl.audio.wzzyypyrj.activity.EditVoiceActivity;

public final class EditVoiceSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditVoiceActivity activity;

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public EditVoiceSeekListener(EditVoiceActivity editVoiceActivity) {
        this.activity = editVoiceActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Progress set from code, such as the reset to 0 on completion, arrives with z false and
        // must not seek.
        if (z) {
            this.activity.mediaPlayer.seekTo(i);
        }
    }
}
