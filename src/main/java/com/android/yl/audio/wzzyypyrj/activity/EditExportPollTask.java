/*
 * Runs on a worker thread and posts message 100 to the activity handler once a second while
 * mediaBinder reports playback. It stops when playback ends or the thread is interrupted.
 */
package com.android.yl.audio.wzzyypyrj.activity;

/**
 * 播放期间每秒通知一次页面
 */
public final class EditExportPollTask implements Runnable {

    public final EditExportActivity activity;
    public EditExportPollTask(EditExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // isPlaying is checked before each post, so nothing is sent once playback has stopped.
            while (activity.mediaBinder.isPlaying()) {
                activity.handler.sendEmptyMessage(100);
                Thread.sleep(1000);
            }
        } catch (InterruptedException ex) {
            ex.printStackTrace();
            // Restores the interrupt flag that sleep cleared, so the running thread can still see
            // it.
            Thread.currentThread().interrupt();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
