/*
 * Starts playback once MediaPlayer is prepared and marks the sample at playingIndex with status 2,
 * refreshing the adapter so the row redraws.
 */
package app.listener;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.fragment.ExampleListFragment;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final ExampleListFragment fragment;

    public PreparedListener(ExampleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        fragment.sampleMusicList.get(fragment.playingIndex).setPlayStatus(2);
        fragment.adapter.notifyDataSetChanged();
    }
}
