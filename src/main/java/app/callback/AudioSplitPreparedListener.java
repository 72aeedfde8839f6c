/*
 * Starts the MediaPlayer in AudioSplitActivity once it is prepared, then marks the playing state
 * in the view chosen by playType. In mode 1 the item at playingIndex gets status 2 and the list
 * refreshes. In mode 2 the play button shows the stop text. Otherwise only playback starts.
 */
package app.callback;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.activity.AudioSplitActivity;
import com.android.yl.audio.wzzyypyrj.bean.AudioSplitModel;

public final class AudioSplitPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioSplitActivity activity;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        AudioSplitActivity audioSplitActivity = activity;
        int i = audioSplitActivity.playType;
        // There is no empty-list check here, so playingIndex must be a valid index into splitList
        // whenever playType is 1.
        if (i == 1) {
            ((AudioSplitModel) audioSplitActivity.splitList.get(audioSplitActivity.playingIndex)).setPlayStatus(2);
            activity.splitAdapter.notifyDataSetChanged();
        } else if (i != 2) {
        } else {
            audioSplitActivity.tvPlay.setText("停止");
        }
    }

    public AudioSplitPreparedListener(AudioSplitActivity audioSplitActivity) {
        activity = audioSplitActivity;
    }
}
