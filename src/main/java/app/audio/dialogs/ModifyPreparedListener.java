/*
 * Starts the preview MediaPlayer as soon as it is prepared and relabels the modify dialog's play
 * button "停止" (stop) while it plays.
 */
package app.audio.dialogs;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.dialog.AudioModifyDialog;

/**
 * 预览，准备好播放
 */
public final class ModifyPreparedListener implements MediaPlayer.OnPreparedListener {

    public final AudioModifyDialog dialog;

    public ModifyPreparedListener(final AudioModifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onPrepared(final MediaPlayer mp) {
        mp.start();
        dialog.tvPlay.setText("停止");
    }
}
