/*
 * Starts a prepared speaker sample, marks the playing speaker with status 2 and refreshes the
 * speaker adapter.
 */
package app.listener;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.wzzyypyrj.fragment.MakeFragment;

public final class MakeListPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MakeFragment fragment;

    public MakeListPreparedListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start(); // 直接开始播放

        // An out-of-range playingSpeakerIndex falls back to 0 when the list is not empty, so the first speaker gets status 2.
        if (fragment.playingSpeakerIndex >= 0 && fragment.playingSpeakerIndex < fragment.speakerList.size()) {
            ((QryTtsZhuboResponse.DefaultTtszhuboListBean) fragment.speakerList.get(fragment.playingSpeakerIndex)).setPlayStatus(2);// 在这里更新状态
        } else if (!fragment.speakerList.isEmpty()) {
            // With 4 speakers and an index of 7, the index becomes 0 and entry 0 is marked.
            fragment.playingSpeakerIndex = 0;
            ((QryTtsZhuboResponse.DefaultTtszhuboListBean) fragment.speakerList.get(fragment.playingSpeakerIndex)).setPlayStatus(2);// 在这里更新状态
        }
        // The adapter is notified even when the list is empty and no entry changed; playback has
        // already started in every case.
        fragment.speakerAdapter.notifyDataSetChanged();
    }
}
