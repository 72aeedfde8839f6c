/*
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg), which no registry serves: the subscriber the app
 * extends (ExportSubscriber, MusicMixSubscriber, VideoDownloadSubscriber, ...). Subclasses override
 * onFinish, onProgress(int, long), onCancel and onError(String); this class turns the Flowable's
 * RxFFmpegProgress events and its terminal error into those calls. Own code written from the callers.
 */
package io.microshow.rxffmpeg;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegProgress>
        implements IFFmpegListener {

    @Override
    public abstract void onFinish();

    @Override
    public abstract void onProgress(int progress, long progressTime);

    @Override
    public abstract void onCancel();

    @Override
    public abstract void onError(String message);

    @Override
    public final void onNext(RxFFmpegProgress event) {
        switch (event.state) {
            case RxFFmpegProgress.STATE_FINISH:
                onFinish();
                break;
            case RxFFmpegProgress.STATE_CANCEL:
                onCancel();
                break;
            default:
                onProgress(event.progress, event.progressTime);
                break;
        }
    }

    @Override
    public final void onError(Throwable t) {
        String message = t.getMessage();
        onError(message != null ? message : t.toString());
    }

    @Override
    public final void onComplete() {
        // Finish and cancel arrive as events before completion; nothing is left to report.
    }
}
