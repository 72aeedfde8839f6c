/*
 * Error handler for TextExampleActivity requests: prints the throwable's stack trace and dismisses
 * the activity's progress dialog, so a failed load does not leave it showing.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.TextExampleActivity;

import io.reactivex.functions.Consumer;

/**
 * 文本示例错误处理器
 */
public final class TextExampleErrorConsumer implements Consumer {
    public final TextExampleActivity activity;

    public TextExampleErrorConsumer(TextExampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        activity. dismissProgressDialog();

    }
}
