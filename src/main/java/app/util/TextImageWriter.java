/*
 * Renders a string as white text on a black 300 by 300 PNG and writes it to a file path; it
 * returns false if anything throws. The text is cut into ten-character lines, which are kept in
 * the static lines list and drawn 35 pixels apart from a baseline of 60.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public final class TextImageWriter {
    /**
     * Shared between calls; each call clears or replaces it, so it holds only the most recent
     * call's lines.
     */
    public static ArrayList lines = new ArrayList();

    public static boolean writeTextToPng(String filePath, String text) {
        try {
            lines.clear();
            if (text.length() > 10) {
                // The line count rounds up: 23 characters give 23 / 10 = 2, plus 1 for the
                // remainder, so 3 lines of 10, 10 and 3 characters.
                int size = text.length() / 10;
                if (text.length() % 10 != 0) {
                    size += 1;
                }
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < size; i++) {
                    String substring = null;
                    int startIndex = i * 10;
                    int endIndex = (i + 1) * 10;
                    if (startIndex > text.length()) {
                    } else if (endIndex > text.length()) {
                        substring = text.substring(startIndex, text.length());
                    } else {
                        substring = text.substring(startIndex, endIndex);
                    }
                    arrayList.add(substring);
                }
                lines = arrayList;
            } else {
                // Text of ten characters or fewer stays as one line.
                lines.add(text);
            }

            // Flag 1 turns on anti-aliasing; color -1 is opaque white, and -16777216 below is
            // opaque black.
            Paint paint = new Paint(1);
            paint.setColor(-1);
            paint.setTextSize(24.0f);

            // The size is fixed. Baselines fall at 60, 95 and so on, so only seven lines (70
            // characters) fit within the 300-pixel height; later lines land off the bitmap.
            int width = 300;
            int height = 300;

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(-16777216);

            int yPosition = 60;
            if (lines.size() > 0) {
                for (int i2 = 0; i2 < lines.size(); i2++) {
                    canvas.drawText((String) lines.get(i2), 35.0f, yPosition, paint);
                    yPosition += 35;
                }
            } else {
                canvas.drawText(text, 35.0f, yPosition, paint);
            }

            canvas.save();
            canvas.restore();

            // Creates or overwrites the file; the stream is closed even when compress throws.
            FileOutputStream outputStream = new FileOutputStream(new File(filePath));
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean createTextImage(String filePath, String text) {
        return writeTextToPng(filePath, text);
    }
}
