/*
 * Holds MyVipActivity and its PayDialog as the pay dialog callback; the class declares no methods
 * of its own.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.dialog.PayDialog;

public final class PayDialogListener implements PayDialog.PayDialogCallback {
    public final MyVipActivity activity;
    public final PayDialog dialog;

    public PayDialogListener(MyVipActivity activity, PayDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
