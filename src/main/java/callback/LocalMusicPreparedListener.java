package callback;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.fragment.tool.LocalMusicFragment;

/**
 * The preview player is ready: playback starts and the previewed row shows status 2 (playing).
 */
public final class LocalMusicPreparedListener implements MediaPlayer.OnPreparedListener {
    public final LocalMusicFragment fragment;

    public LocalMusicPreparedListener(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        int index = fragment.playingIndex;
        if (index >= 0 && index < fragment.musicList.size()) {
            fragment.musicList.get(index).setPlayStatus(2);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
