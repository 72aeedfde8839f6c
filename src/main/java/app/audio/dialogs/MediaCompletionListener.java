/*
 * When preview playback ends, clears AudioAddMusicDialog's playing flag and sets the play button
 * back to 修改并试听, undoing the 停止 label set when playback began.
 */
package app.audio.dialogs;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.dialog.AudioAddMusicDialog;

// 播放完毕
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioAddMusicDialog dialog;

    public MediaCompletionListener(AudioAddMusicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        dialog.playing = false;
        dialog.tvPlay.setText("修改并试听");
    }
}
