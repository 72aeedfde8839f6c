/*
 * Once the voice player is prepared, starts it at once only when no usable background music is
 * set, then calls scheduleDelayedPlay in every case.
 */
package app.listener;

import android.media.MediaPlayer;
import android.text.TextUtils;

import app.util.FileUtils;

import com.android.yl.audio.wzzyypyrj.fragment.MakeFragment;

public final class MakePreparedListener implements MediaPlayer.OnPreparedListener {
    public final MakeFragment fragment;

    public MakePreparedListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // A blank path, a missing file or a bgMusicName equal to the literal compared here counts
        // as no background music.
        if (TextUtils.isEmpty(fragment.bgMusicPath) || !FileUtils.fileExists(fragment.bgMusicPath) || "背景音乐".equals(fragment.bgMusicName)) {//无背景音乐
            mp.start();
        }

        fragment.scheduleDelayedPlay();
    }
}
