/*
 * When playback ends, it resets the fragment's play flags and the player, then may ask the user to
 * open a VIP membership if the text was longer than the free limit.
 */
package app.ui;

import android.media.MediaPlayer;

import com.android.yl.audio.app.fragment.main.MakeNewFragment;

import app.util.ToastUtils;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MakeNewFragment fragment;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        fragment.isPlaying = false;
        fragment.updatePlayState(0);
        fragment.isPaused = false;
        // stop() followed by reset() returns the shared player to its idle state so that a new
        // source can be set.
        fragment.mediaPlayer.stop();
        fragment.mediaPlayer.reset();


        // Only applies to a speaker flagged "1", actionType 0 and a non-VIP user; with
        // freeTextLimit 300, a 301-character input shows the dialog and 300 does not.
        if ("1".equals(fragment.speakerVipFlag) && fragment.actionType == 0 && !ToastUtils.isVip()) {
            String text;
            if (fragment.etInput != null) {
                text = fragment.etInput.getText().toString();
                int length = text.length();
                if (length > fragment.freeTextLimit) {
                    fragment.showOpenVipDialog("开通会员后，不限次使用");
                }
            }
        }

    }

    public AudioCompletionListener(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

}
