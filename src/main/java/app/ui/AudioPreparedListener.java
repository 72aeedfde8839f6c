/*
 * Once the voice track is prepared, it starts playback unless a background music path is set, the
 * file exists and the name differs from the literal checked here; in every case it then calls
 * onVoicePrepared on the fragment.
 */
package app.ui;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.android.yl.audio.app.fragment.main.MakeNewFragment;

import app.util.FileUtils;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {

    public final MakeNewFragment fragment;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        if (TextUtils.isEmpty(fragment.bgMusicPath) || !FileUtils.fileExists(fragment.bgMusicPath) || "背景音乐".equals(fragment.bgMusicName)) {
            mediaPlayer.start();
        }

        fragment.onVoicePrepared();
    }

    public AudioPreparedListener(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

}
