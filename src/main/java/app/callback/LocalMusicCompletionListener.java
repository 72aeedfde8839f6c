/*
 * When playback ends, sets the currently selected entry in the local music list to play status 0
 * and refreshes the adapter so the row redraws.
 */
package app.callback;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.activity.LocalMusicActivity;
import com.android.yl.audio.wzzyypyrj.bean.model.LocalMusicModel;

/**
 * @Description: Media播放完毕监听
 */
public final class LocalMusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final LocalMusicActivity activity;

    public LocalMusicCompletionListener(LocalMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // The size check keeps an empty list from being indexed; selectedPosition must still be in
        // range when entries exist.
        if (activity.musicList.size() > 0) {
            ((LocalMusicModel) activity.musicList.get(activity.selectedPosition)).setPlayStatus(0);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
