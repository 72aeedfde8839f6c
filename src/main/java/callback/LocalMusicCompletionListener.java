package callback;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.fragment.tool.LocalMusicFragment;

/**
 * The preview ran to its end: the previewed row goes back to status 0.
 */
public final class LocalMusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final LocalMusicFragment fragment;

    public LocalMusicCompletionListener(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        int index = fragment.playingIndex;
        if (index >= 0 && index < fragment.musicList.size()) {
            fragment.musicList.get(index).setPlayStatus(0);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
