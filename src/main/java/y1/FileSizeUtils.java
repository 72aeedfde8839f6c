package y1;

import java.text.DecimalFormat;

/**
 * File sizes for the local music list.
 */
public final class FileSizeUtils {

    private FileSizeUtils() {
    }

    /** 512 gives "512B", 2048 "2.00KB", 3,145,728 "3.00MB", then GB. */
    public static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
