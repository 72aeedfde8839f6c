package callback;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.fragment.tool.UserWorksFragment;

/**
 * The shared player has its source ready: playback starts and the playing row shows status 2.
 */
public final class WorksPreparedListener implements MediaPlayer.OnPreparedListener {
    public final UserWorksFragment fragment;

    public WorksPreparedListener(UserWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        int index = fragment.playingIndex;
        if (index >= 0 && index < fragment.worksList.size()) {
            fragment.worksList.get(index).setPlayStatus(2);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
