/*
 * Reports the ffmpeg re-encoding started by ConvertAudioConsumer through the CircleDialog it was
 * given. Progress values drive the dialog, and finishing, cancelling or failing each dismiss it;
 * only finishing sends message 400 to the fragment's handler.
 */
package com.android.yl.audio.app.fragment.main;

import android.os.Message;

import com.android.yl.audio.wzzyypyrj.dialog.CircleDialog;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import app.util.ToastUtils;

public final class ConvertProgressSubscriber extends RxFFmpegSubscriber {
    public final MakeNewFragment fragment;
    public final CircleDialog dialog;

    public ConvertProgressSubscriber(MakeNewFragment makeNewFragment, CircleDialog circleDialog) {
        this.fragment = makeNewFragment;
        this.dialog = circleDialog;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        Message obtain = Message.obtain();
        obtain.what = 400;
        this.fragment.handler.sendMessage(obtain);
    }

    @Override
    public final void onProgress(int i, long j) {
        // Negative values show as 0 and values above 100 show as 95, so a reported 120 displays
        // 95, while 0 to 100 pass unchanged.
        if (i < 0) {
            i = 0;
        } else if (i > 100) {
            i = 95;
        }
        this.dialog.setProgress(i);
    }

    @Override
    public final void onCancel() {
        ToastUtils.showToast("已取消");
        this.dialog.dismiss();
    }

    @Override
    public final void onError(String str) {
        this.dialog.dismiss();
        ToastUtils.showToast("服务开小差了" + str);
    }
}
