/*
 * Resets the finished anchor sample to play status 0 when a MediaPlayer completes, then refreshes
 * the list adapter so the row redraws.
 */
package app.listener;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.fragment.CompositeAnchorListFragment;

public final class AnchorListCompletionListener implements MediaPlayer.OnCompletionListener {
    public final CompositeAnchorListFragment fragment;

    public AnchorListCompletionListener(CompositeAnchorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // A null or empty list is skipped, so playingIndex is read only when entries exist.
        if (fragment.zhuboList != null && fragment.zhuboList.size() > 0) {
            fragment.zhuboList.get(fragment.playingIndex).setPlayStatus(0);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
