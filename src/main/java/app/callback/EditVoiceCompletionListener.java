/*
 * Resets the edit-voice playback UI when the activity's MediaPlayer finishes: it clears both the
 * playing and paused flags, restores the "试听" label on the play button, and returns the progress
 * bar and start-time text to their start.
 */
package app.callback;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.activity.EditVoiceActivity;

public final class EditVoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    public final EditVoiceActivity activity;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        EditVoiceActivity editVoiceActivity = this.activity;
        editVoiceActivity.playing = false;
        editVoiceActivity.paused = false;
        editVoiceActivity.tvPlayMusic.setText("试听");
        this.activity.seekbarProgress.setProgress(0);
        this.activity.tvStartTime.setText(2131689551);
    }

    public EditVoiceCompletionListener(EditVoiceActivity editVoiceActivity) {
        this.activity = editVoiceActivity;
    }
}
