/*
 * When a speaker sample completes, resets that speaker's entry to status 0 and refreshes the
 * speaker adapter.
 */
package app.listener;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.wzzyypyrj.fragment.MakeFragment;

public final class MakeListCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MakeFragment fragment;

    public MakeListCompletionListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Both checks must pass: with 3 speakers an index of 3 is skipped, and so is any index on
        // an empty list.
        if (fragment.speakerList.size() > 0 && fragment.playingSpeakerIndex < fragment.speakerList.size()) {
            ((QryTtsZhuboResponse.DefaultTtszhuboListBean) fragment.speakerList.get(fragment.playingSpeakerIndex)).setPlayStatus(0);
            fragment.speakerAdapter.notifyDataSetChanged();
        }
    }
}
