package com.android.yl.audio.wzzyypyrj.fragment;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * The synthesized audio could not be downloaded: the trace is printed, the progress circle closes
 * and the user is asked to try again.
 */
public final class DownloadErrorConsumer implements Consumer<Throwable> {
    public final MakeFragment fragment;

    public DownloadErrorConsumer(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        fragment.dismissCircleDialog();
        ToastUtils.showToast("音频下载失败，请重试！");
    }
}
