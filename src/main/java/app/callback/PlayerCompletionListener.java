/*
 * When playback ends, resets the playing row of LiveSpeakerDetailActivity's musicList to status 0
 * and refreshes the adapter so the list shows it stopped.
 */
package app.callback;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.activity.LiveSpeakerDetailActivity;

/**
 * MediaPlayer完成监听器
 */
public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final LiveSpeakerDetailActivity activity;
    public PlayerCompletionListener(LiveSpeakerDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The size check skips the reset on an empty list; playingPosition must still index an
        // existing row.
        if (activity.musicList.size() > 0){
            activity.musicList.get(activity.playingPosition).setPlayStatus(0);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
