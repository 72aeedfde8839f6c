/*
 * When dubbing playback completes, resets the entry at playingIndex to status 0 and refreshes the
 * adapter.
 */
package app.listener;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.fragment.DubbingPlayerFragment;

public final class DubbingCompletionListener implements MediaPlayer.OnCompletionListener {
    public final DubbingPlayerFragment fragment;

    public DubbingCompletionListener(DubbingPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // An empty playList is skipped, so nothing is read from it.
        if (fragment.playList.size() > 0) {
            fragment.playList.get(fragment.playingIndex).setPlayStatus(0);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
