/*
 * Error handler for the order request: prints the throwable's stack trace and hides the order
 * dialog's loading indicator so it does not stay on screen.
 */
package app.audio.dialogs;

import com.android.yl.audio.wzzyypyrj.dialog.TextNumOrderDialog;

import io.reactivex.functions.Consumer;

/**
 * 处理下单请求的异常
 */
public final class PaymentErrorConsumer implements Consumer {
    public final TextNumOrderDialog dialog;

    public PaymentErrorConsumer(final TextNumOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
        this.dialog.dismissLoading();
    }
}
