package message;

import android.content.Context;

import app.util.ToastUtils;

/**
 * Shows a server's error message (ErrorBean.getErrorMsg) to the user.
 */
public final class TipUtils {

    private TipUtils() {
    }

    public static void show(Context context, String msg) {
        ToastUtils.showToast(context, msg == null || msg.isEmpty() ? "服务异常，请稍后再试" : msg);
    }

    public static void showTip(Context context, String msg) {
        show(context, msg);
    }

    public static void showErrorMessage(Context context, String msg) {
        show(context, msg);
    }
}
