/*
 * Resets the cut dialog's preview state when playback ends: it clears the playing flag and puts
 * the play button text back to its preview label.
 */
package app.audio.dialogs;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.dialog.AudioCutDialog;

public final class AudioCutCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioCutDialog dialog;

    public AudioCutCompletionListener(final AudioCutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCompletion(final MediaPlayer mediaPlayer) {
        // 播放结束后
        this.dialog.playing = false;
        this.dialog.tvPlay.setText("剪裁试听");
    }
}
