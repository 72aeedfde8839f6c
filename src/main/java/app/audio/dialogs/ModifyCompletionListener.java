/*
 * When the modify dialog's preview finishes, clears its playing flag and puts the play button's
 * label back to "修改并试听" (modify and preview).
 */
package app.audio.dialogs;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.dialog.AudioModifyDialog;

/**
 * 预览，播放完成
 */
public final class ModifyCompletionListener implements MediaPlayer.OnCompletionListener {

    public final AudioModifyDialog dialog;

    public ModifyCompletionListener(final AudioModifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCompletion(final MediaPlayer mp) {
        dialog.playing = false;
        dialog.tvPlay.setText("修改并试听");
    }
}
