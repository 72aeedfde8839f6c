/*
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg), which no registry serves: one event of an FFmpeg
 * run as it travels through the Flowable that RxFFmpegInvoke.runCommandRxJava returns.
 * Own code written from the app's callers.
 */
package io.microshow.rxffmpeg;

public final class RxFFmpegProgress {
    public static final int STATE_RUNNING = 0;
    public static final int STATE_FINISH = 1;
    public static final int STATE_CANCEL = 2;

    public final int state;
    public final int progress;
    public final long progressTime;

    public RxFFmpegProgress(int state, int progress, long progressTime) {
        this.state = state;
        this.progress = progress;
        this.progressTime = progressTime;
    }

    @Override
    public String toString() {
        return "RxFFmpegProgress{state=" + state + ", progress=" + progress + ", progressTime=" + progressTime + "}";
    }
}
