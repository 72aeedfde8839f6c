/*
 * Starts the cut preview once the player is prepared, submits an AudioCutPlaybackRunnable to the
 * dialog's single-thread executor, and switches the play button label to its stop text.
 */
package app.audio.dialogs;

import android.media.MediaPlayer;

import com.android.yl.audio.wzzyypyrj.dialog.AudioCutDialog;
import com.android.yl.audio.wzzyypyrj.dialog.AudioCutPlaybackRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AudioCutPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioCutDialog dialog;

    public AudioCutPreparedListener(final AudioCutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPrepared(final MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        final AudioCutDialog dialog = this.dialog;
        int defaultValue = AudioCutDialog.DEFAULT_VALUE;
        // The Thread is only handed to execute as a Runnable, so the executor's worker runs it and
        // it is never started itself.
        Thread th = new Thread(new AudioCutPlaybackRunnable(dialog));
        // 线程池不存在或已关闭时重新创建
        ExecutorService executorService = dialog.executorService;
        // A new executor is made on first use or after shutdown, because a shut-down executor
        // would reject the task.
        if (executorService == null || executorService.isShutdown()) {
            dialog.executorService = Executors.newSingleThreadExecutor();
        }
        dialog.executorService.execute(th);
        this.dialog.tvPlay.setText("停止");
    }
}
