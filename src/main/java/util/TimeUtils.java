package util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times shown in lists.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * A server time for a list row as "yyyy-MM-dd HH:mm". Epoch millis (or seconds) are formatted;
     * a "yyyy-MM-dd HH:mm:ss" text is cut to minutes; anything else is shown as it is.
     */
    public static String formatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String s = time.trim();
        if (s.matches("\\d+")) {
            try {
                long t = Long.parseLong(s);
                if (t < 100000000000L) {
                    t = t * 1000;
                }
                return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(t));
            } catch (NumberFormatException e) {
                return s;
            }
        }
        return s.length() > 16 ? s.substring(0, 16) : s;
    }
}
