/*
 * Starts the MediaPlayer once prepareAsync has finished loading the source and sets the play
 * button to 停止, the same label ExportSubscriber already set before preparing.
 */
package app.audio.dialogs;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.dialog.AudioAddMusicDialog;

// 准备播放音乐
public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

    public final AudioAddMusicDialog dialog;

    public MediaPreparedListener(AudioAddMusicDialog audioAddMusicDialog) {
        this.dialog = audioAddMusicDialog;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        dialog.tvPlay.setText("停止");
    }
}
