/*
 * Receives the events of an ffmpeg run for MakeNewFragment, using the fragment's own loading
 * indicator instead of a dialog and ignoring progress. Finishing hides the loading state and sends
 * message 400 to the handler; cancelling or failing hides it and shows a toast that omits the
 * error text.
 */
package com.android.yl.audio.app.fragment.main;

import android.os.Message;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import app.util.ToastUtils;

public final class ConvertSubscriber extends RxFFmpegSubscriber {
    public final MakeNewFragment fragment;

    public ConvertSubscriber(MakeNewFragment makeNewFragment) {
        this.fragment = makeNewFragment;
    }

    @Override
    public final void onFinish() {
        this.fragment.dismissLoading();
        Message obtain = Message.obtain();
        obtain.what = 400;
        this.fragment.handler.sendMessage(obtain);
    }

    @Override
    public final void onProgress(int i, long j) {
    }

    @Override
    public final void onCancel() {
        ToastUtils.showToast("已取消");
        this.fragment.dismissLoading();
    }

    @Override
    public final void onError(String str) {
        this.fragment.dismissLoading();
        ToastUtils.showToast("音频制作出错了！");
    }
}
