/*
 * Starts playback when the player finishes preparing, then flags the sound at the dialog's
 * playPosition as playing and refreshes the adapter.
 */
package app.audio.dialogs;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.bean.v2model.AudioChangeParamResponse;
import com.android.yl.audio.wzzyypyrj.dialog.AudioChangeDialog;

public final class AudioChangePreparedListener implements MediaPlayer.OnPreparedListener {
	public final AudioChangeDialog dialog;

	public AudioChangePreparedListener(final AudioChangeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onPrepared(final MediaPlayer mediaPlayer) {
		mediaPlayer.start();
		final AudioChangeDialog dialog = this.dialog;
		((AudioChangeParamResponse.ModelBean.SoundListBean) dialog.soundList.get(dialog.playPosition)).setPlay(true);
		// playPosition must index soundList; the flag change appears in the list only after this
		// refresh.
		this.dialog.soundAdapter.notifyDataSetChanged();
	}
}
