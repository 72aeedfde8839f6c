package callback;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.fragment.tool.UserWorksFragment;

/**
 * Playback of a work ran to its end: the playing row goes back to status 0.
 */
public final class WorksCompletionListener implements MediaPlayer.OnCompletionListener {
    public final UserWorksFragment fragment;

    public WorksCompletionListener(UserWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        int index = fragment.playingIndex;
        if (index >= 0 && index < fragment.worksList.size()) {
            fragment.worksList.get(index).setPlayStatus(0);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
