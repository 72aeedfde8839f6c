/*
 * When a speaker sample finishes playing, it sets that speaker's play status back to 0 and
 * refreshes the speaker list so its row no longer shows as playing.
 */
package app.ui;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.app.fragment.main.MakeNewFragment;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MakeNewFragment fragment;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Skips the update when the list is empty or playIndex is not below its size.
        if (fragment.speakerList.size() > 0 && fragment.playIndex < fragment.speakerList.size()) {
            ((QryTtsZhuboResponse.DefaultTtszhuboListBean) fragment
                    .speakerList
                    .get(fragment.playIndex))
                    .setPlayStatus(0);
            fragment.speakerAdapter.notifyDataSetChanged();
        }

    }

    public PlaybackCompletionListener(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

}
