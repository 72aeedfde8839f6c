package o3;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.bean.model.LocalMusicModel;
import com.android.yl.audio.wzzyypyrj.fragment.music.LocalMusicFragment;

/**
 * The tapped track is ready: playback starts and its row shows status 2 (playing).
 */
public final class MusicPreparedListener implements MediaPlayer.OnPreparedListener {
    public final LocalMusicFragment fragment;

    public MusicPreparedListener(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        int index = fragment.currentPosition;
        if (index >= 0 && index < fragment.displayList.size()) {
            ((LocalMusicModel) fragment.displayList.get(index)).setPlayStatus(2);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
