/*
 * Starts an anchor sample once its MediaPlayer is prepared, marks the entry at playingIndex with
 * status 2 and refreshes the adapter so the row redraws.
 */
package app.listener;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.fragment.CompositeAnchorListFragment;

public final class AnchorListPreparedListener implements MediaPlayer.OnPreparedListener {
    public final CompositeAnchorListFragment fragment;

    public AnchorListPreparedListener(CompositeAnchorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start(); // 直接开始播放
        fragment.zhuboList.get(fragment.playingIndex).setPlayStatus(2);// 在这里更新状态
        fragment.adapter.notifyDataSetChanged();
    }
}
