/*
 * Starts a prepared dubbing sample, then marks the entry at playingIndex with status 2 and
 * refreshes the adapter so the list shows the change.
 */
package app.listener;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.fragment.DubbingPlayerFragment;

public final class DubbingPreparedListener implements MediaPlayer.OnPreparedListener {
    public final DubbingPlayerFragment fragment;

    public DubbingPreparedListener(DubbingPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start(); // 直接开始播放
        fragment.playList.get(fragment.playingIndex).setPlayStatus(2);// 在这里更新状态
        fragment.adapter.notifyDataSetChanged();
    }
}
