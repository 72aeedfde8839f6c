/*
 * Error callback that ignores the throwable and shows the 访问失败 toast for failed customer service
 * requests.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showToast("访问失败");
    }
}
