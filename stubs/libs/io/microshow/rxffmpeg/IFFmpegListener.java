/*
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg), which no registry serves: the callback set that
 * RxFFmpegInvoke reports one FFmpeg run to. Written from the app's callers (its RxFFmpegSubscriber
 * subclasses override exactly these four methods, and MakeFragment passes null to runCommand).
 */
package io.microshow.rxffmpeg;

public interface IFFmpegListener {

    /** The command ended with exit code 0. */
    void onFinish();

    /**
     * Progress of the running command.
     *
     * @param progress     percent of the expected output length written so far (may exceed 100
     *                     when the expected length is a guess; callers clamp it)
     * @param progressTime output time written so far, in milliseconds
     */
    void onProgress(int progress, long progressTime);

    /** The command was stopped by RxFFmpegInvoke.exit() or by disposing its subscription. */
    void onCancel();

    /** The command failed; message is FFmpeg's last diagnostic line (or the failure's text). */
    void onError(String message);
}
