package logging;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log for the task helpers.
 */
public final class LogUtils {

    public static final String TAG = "pyrj";

    private LogUtils() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag == null ? TAG : tag, msg == null ? "" : msg);
    }

    public static void error(Throwable e) {
        Log.e(TAG, e == null ? "" : String.valueOf(e.getMessage()), e);
    }
}
