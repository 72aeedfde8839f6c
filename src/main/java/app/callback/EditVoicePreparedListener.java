/*
 * Sets up EditVoiceActivity's progress display once its MediaPlayer is prepared, then starts
 * playback and the progress updates.
 */
package app.callback;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.activity.EditVoiceActivity;

import app.util.ToastUtils;

public final class EditVoicePreparedListener implements MediaPlayer.OnPreparedListener {
    public final EditVoiceActivity activity;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // The seek bar maximum and the total-time label both use getDuration in milliseconds. They
        // are set before playback starts, so updatePlayProgress scales against the full length.
        activity.seekbarProgress.setMax(mediaPlayer.getDuration());
        activity.tvAllTime.setText(ToastUtils.formatTime(mediaPlayer.getDuration()));
        mediaPlayer.start();
        activity.updatePlayProgress();
    }

    public EditVoicePreparedListener(EditVoiceActivity editVoiceActivity) {
        activity = editVoiceActivity;
    }
}
