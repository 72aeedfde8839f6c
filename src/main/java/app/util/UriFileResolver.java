/*
 * Turns a content Uri, such as a picked file, into a local file path. queryFilePath asks the
 * content provider for the "_data" column. copyUriToFile instead copies the content into the app's
 * files folder under its display name. getPath tries the first and falls back to the second.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class UriFileResolver {
    /**
     * Returns the first row's _data value. It returns null when the cursor is null or empty, when
     * the column is missing, or when the query throws; all errors are swallowed.
     */
    public static String queryFilePath(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        Cursor cursor = null;

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(projection[0]);
                return cursor.getString(columnIndex);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    public static String copyUriToFile(Context context, Uri uri) {
        Cursor cursor = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            int nameIndex = cursor.getColumnIndex("_display_name");
            cursor.moveToFirst();
            // The display name becomes the file name, so any file with that name already in the
            // files folder is overwritten.
            String fileName = cursor.getString(nameIndex);

            File baseDir = context.getFilesDir();
            File file = new File(baseDir, fileName);
            // Refuses names that resolve outside the files folder, such as "../x", and returns
            // null before any data is read.
            if (!file.getCanonicalPath().startsWith(baseDir.getCanonicalPath() + File.separator)) {
                cursor.close();
                return null;
            }

            inputStream = context.getContentResolver().openInputStream(uri);
            outputStream = new FileOutputStream(file);

            // The buffer is sized from what available() reports, capped at 1048576 bytes (1 MiB).
            int bufferSize = Math.min(inputStream.available(), 1048576);
            // available() may report 0; a zero-length buffer would never reach end of stream
            if (bufferSize <= 0) {
                bufferSize = 1024;
            }
            byte[] buffer = new byte[bufferSize];
            int bytesRead;

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }

            // Closed here so the data is written before the path is returned; the finally block
            // closes them again and ignores errors.
            cursor.close();
            inputStream.close();
            outputStream.close();

            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(cursor);
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }
    }

    /**
     * Skips null and swallows any error from close.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
            }
        }
    }

    /** A picked file's path: the media store's path when it has one, else a copy in the app's files. */
    public static String getPath(Context context, Uri uri) {
        String path = queryFilePath(context, uri, null, null);
        return path != null ? path : copyUriToFile(context, uri);
    }
}
