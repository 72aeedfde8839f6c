/*
 * When an online music sample completes, resets the entry at playingIndex to status 0 and
 * refreshes the adapter.
 */
package app.listener;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.fragment.OnlineMusicListFragment;

public final class OnlineCompletionListener implements MediaPlayer.OnCompletionListener {
    public final OnlineMusicListFragment fragment;

    public OnlineCompletionListener(OnlineMusicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // An empty bgMusicList is skipped, so no index is read.
        if (fragment.bgMusicList.size() > 0) {
            fragment.bgMusicList.get(fragment.playingIndex).setPlayStatus(0);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
