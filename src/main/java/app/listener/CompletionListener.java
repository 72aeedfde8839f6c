/*
 * Resets the playing row's status to 0 when MediaPlayer finishes a sample, using the fragment's
 * sample list, playingIndex and adapter.
 */
package app.listener;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.fragment.ExampleListFragment;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final ExampleListFragment fragment;

    public CompletionListener(ExampleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The size check skips the update for an empty list, but playingIndex must still be a
        // valid index.
        if (fragment.sampleMusicList.size() > 0) {
            fragment.sampleMusicList.get(fragment.playingIndex).setPlayStatus(0);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
