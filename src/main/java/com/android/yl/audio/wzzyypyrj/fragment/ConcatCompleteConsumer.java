package com.android.yl.audio.wzzyypyrj.fragment;

import android.os.Message;

import io.microshow.rxffmpeg.RxFFmpegProgress;
import io.reactivex.functions.Consumer;

/**
 * Follows the FFmpeg run that writes the finished voice to ttsOutputPath (the joined segments, or
 * the whole-text download re-encoded): when it finishes the circle dialog closes and message 400
 * plays the result; a cancelled run only closes the dialog.
 */
public final class ConcatCompleteConsumer implements Consumer<RxFFmpegProgress> {
    public final MakeFragment fragment;

    public ConcatCompleteConsumer(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(RxFFmpegProgress progress) throws Exception {
        if (progress.state == RxFFmpegProgress.STATE_FINISH) {
            fragment.doneCount = fragment.totalTtsTime;
            fragment.dismissCircleDialog();
            Message message = Message.obtain();
            message.what = 400;
            fragment.messageHandler.sendMessage(message);
        } else if (progress.state == RxFFmpegProgress.STATE_CANCEL) {
            fragment.dismissCircleDialog();
        }
    }
}
