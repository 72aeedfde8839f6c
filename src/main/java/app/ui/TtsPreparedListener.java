/*
 * Starts a prepared speaker sample, marks that speaker's row as playing with status 2 and
 * refreshes the speaker list.
 */
package app.ui;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.app.fragment.main.MakeNewFragment;

public final class TtsPreparedListener implements MediaPlayer.OnPreparedListener {

    public final MakeNewFragment fragment;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        // A playIndex outside the list falls back to the first speaker: playIndex -1 with three
        // speakers becomes 0 and that row is marked.
        if (fragment.playIndex >= 0 && fragment.playIndex < fragment.speakerList.size()) {
            ((QryTtsZhuboResponse.DefaultTtszhuboListBean) fragment
                    .speakerList
                    .get(fragment.playIndex))
                    .setPlayStatus(2);
            fragment.speakerAdapter.notifyDataSetChanged();
        } else if (fragment.speakerList.size() > 0) {
            fragment.playIndex = 0;
            ((QryTtsZhuboResponse.DefaultTtszhuboListBean) fragment
                    .speakerList
                    .get(0))
                    .setPlayStatus(2);
            fragment.speakerAdapter.notifyDataSetChanged();
        }

    }

    public TtsPreparedListener(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

}
