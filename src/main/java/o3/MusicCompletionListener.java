package o3;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.bean.model.LocalMusicModel;
import com.android.yl.audio.wzzyypyrj.fragment.music.LocalMusicFragment;

/**
 * The track played to its end: its row goes back to status 0.
 */
public final class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final LocalMusicFragment fragment;

    public MusicCompletionListener(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        int index = fragment.currentPosition;
        if (index >= 0 && index < fragment.displayList.size()) {
            ((LocalMusicModel) fragment.displayList.get(index)).setPlayStatus(0);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
