/*
 * Starts playback once the MediaPlayer finishes preparing, then sets the selected entry's play
 * status to 2 and refreshes the list adapter.
 */
package app.callback;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.activity.LocalMusicActivity;
import com.android.yl.audio.wzzyypyrj.bean.model.LocalMusicModel;

/**
 * @Description: Media播放器预加载监听
 */
public final class LocalMusicPreparedListener implements MediaPlayer.OnPreparedListener {
    public final LocalMusicActivity activity;

    public LocalMusicPreparedListener(LocalMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.start();
        ((LocalMusicModel) activity.musicList.get(activity.selectedPosition)).setPlayStatus(2);
        activity.adapter.notifyDataSetChanged();
    }
}
