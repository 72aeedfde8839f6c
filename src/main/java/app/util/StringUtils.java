package app.util;

import android.text.TextUtils;

import java.io.File;

/**
 * Null-safe text helpers for filling views.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The text for a view: "" for null. */
    public static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /** An optional field for display: empty or "null" shows as "无". */
    public static String toDisplayText(String s) {
        if (TextUtils.isEmpty(s) || "null".equals(s)) {
            return "无";
        }
        return s;
    }

    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    /** A non-empty path of an existing file. */
    public static boolean isValidPath(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }
}
