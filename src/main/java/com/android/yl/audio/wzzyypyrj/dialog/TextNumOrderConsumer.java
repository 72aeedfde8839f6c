/*
 * Receives a Boolean from a subscription. Only when the value is true does it tell the
 * TextNumOrderDialog held by the given callback that its delay has elapsed.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import io.reactivex.functions.Consumer;

public final class TextNumOrderConsumer implements Consumer {
    public final TextNumOrderDialog.TextNumOrderDialogCallback textNumOrderHolder;

    public TextNumOrderConsumer(TextNumOrderDialog.TextNumOrderDialogCallback callback) {
        this.textNumOrderHolder = callback;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // A false value is ignored entirely.
        if (((Boolean) obj).booleanValue()) {
            TextNumOrderDialog textNumOrderDialog = this.textNumOrderHolder.dialog;
            textNumOrderDialog.onDelayElapsed();
        }
    }
}
