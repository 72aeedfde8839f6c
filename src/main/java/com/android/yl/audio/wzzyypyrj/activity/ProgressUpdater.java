package com.android.yl.audio.wzzyypyrj.activity;

/**
 * 播放进度更新: while the voice plays, asks VoiceDetailActivity's handler (message 100) once a
 * second to move the seek bar and the elapsed time. Runs on the page's executor, off the main
 * thread; onDestroy's shutdownNow interrupts it.
 */
public final class ProgressUpdater implements Runnable {

    public final VoiceDetailActivity activity;

    public ProgressUpdater(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // The first tick is sent at once (the player may start just after onPrepared); the
            // loop then goes on while the page lives and the voice plays.
            do {
                activity.handler.sendEmptyMessage(100);
                Thread.sleep(1000);
            } while (activity.alive && activity.mediaBinder != null && activity.mediaBinder.isPlaying());
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
