/*
 * Resets the audio dialog's preview state when MediaPlayer finishes. It clears isPlaying, unmarks
 * the entry at playPosition as playing and refreshes the adapter so that row redraws.
 */
package app.audio.dialogs;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.bean.v2model.AudioChangeParamResponse;
import com.android.yl.audio.wzzyypyrj.dialog.AudioChangeDialog;

public final class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
  public final AudioChangeDialog dialog;

  public PlayCompletionListener(AudioChangeDialog dialog2) {
    this.dialog = dialog2;
  }

  @Override
  public final void onCompletion(MediaPlayer mediaPlayer) {
    AudioChangeDialog audioChangeDialog = this.dialog;
    // playPosition must still be a valid index into soundList; if the list was rebuilt shorter
    // since playback began, get throws.
    audioChangeDialog.isPlaying = false;
    ((AudioChangeParamResponse.ModelBean.SoundListBean) audioChangeDialog.soundList.get(audioChangeDialog.playPosition)).setPlay(false);
    this.dialog.soundAdapter.notifyDataSetChanged();
  }
}
