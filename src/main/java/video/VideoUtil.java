package video;

import java.util.Locale;

/**
 * File size in megabytes for the tool's local music list.
 */
public final class VideoUtil {

    private VideoUtil() {
    }

    /** 3,145,728 bytes give "3.00M". */
    public static String getFileMB(long size) {
        return String.format(Locale.CHINA, "%.2fM", size / (1024.0 * 1024));
    }
}
