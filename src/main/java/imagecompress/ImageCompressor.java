package imagecompress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Re-compresses a picture into a JPEG no bigger than maxSize KB before it is uploaded (feedback,
 * report and order-question screens). The picture is decoded at a reduced sample size (longest
 * side at most MAX_SIDE pixels), turned upright from its EXIF orientation, drawn on white (for
 * transparent PNGs), then written at falling JPEG quality, and scaled down further if even the
 * lowest quality is too big. The result goes to targetDir; the source is left alone.
 *
 * <pre>
 * ImageCompressor.Builder builder = new ImageCompressor.Builder(context);
 * builder.setSource(file); builder.maxSize = 4096; builder.targetDir = dir;
 * builder.callback = callback; builder.start();
 * </pre>
 */
public final class ImageCompressor {

    /** Longest side, in pixels, a picture is decoded at. */
    public static final int MAX_SIDE = 2560;
    private static final int MIN_QUALITY = 30;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ImageCompressor() {
    }

    public static final class Builder {
        public final Context context;
        public File source;
        /** Size limit of the result, in KB. */
        public int maxSize = 1024;
        /** Directory of the result; the app's cache directory when empty. */
        public String targetDir;
        public ImageCompressCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSource(File source) {
            this.source = source;
            return this;
        }

        /** Compresses on a worker thread and reports to callback on the main thread. */
        public void start() {
            final Handler main = new Handler(Looper.getMainLooper());
            final ImageCompressCallback cb = callback;
            final File src = source;
            final long limit = Math.max(1, maxSize) * 1024L;
            final File dir = targetDir == null || targetDir.isEmpty()
                    ? context.getCacheDir() : new File(targetDir);
            if (cb != null) {
                cb.onStart();
            }
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    File result = null;
                    try {
                        result = compress(src, dir, limit);
                    } catch (IOException | RuntimeException | OutOfMemoryError e) {
                        e.printStackTrace();
                    }
                    final File done = result;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (cb == null) {
                                return;
                            }
                            if (done != null) {
                                cb.onSuccess(done);
                            } else {
                                cb.onError();
                            }
                        }
                    });
                }
            });
        }
    }

    /** Compresses source into a new JPEG in dir of at most limit bytes; null if it can't be read. */
    public static File compress(File source, File dir, long limit) throws IOException {
        if (source == null || !source.isFile()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        Bitmap decoded = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (decoded == null) {
            return null;
        }
        Bitmap bitmap = flatten(rotate(decoded, orientation(source)));

        byte[] bytes = encode(bitmap, limit);
        while (bytes.length > limit && Math.min(bitmap.getWidth(), bitmap.getHeight()) > 64) {
            Bitmap smaller = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * 4 / 5),
                    Math.max(1, bitmap.getHeight() * 4 / 5), true);
            if (smaller != bitmap) {
                bitmap.recycle();
            }
            bitmap = smaller;
            bytes = encode(bitmap, limit);
        }
        bitmap.recycle();

        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("can't create " + dir);
        }
        File target = new File(dir, "compress_" + System.currentTimeMillis() + "_"
                + (int) (Math.random() * 10000) + ".jpg");
        FileOutputStream out = new FileOutputStream(target);
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
        return target;
    }

    /** Power-of-two sample size that brings the longest side to MAX_SIDE or below. */
    static int sampleSize(int width, int height) {
        int longest = Math.max(width, height);
        int sample = 1;
        while (longest / sample > MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    /** JPEG at the highest quality (90, 80, ... MIN_QUALITY) that fits limit, else the lowest. */
    private static byte[] encode(Bitmap bitmap, long limit) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int quality = 90;
        while (true) {
            stream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            if (stream.size() <= limit || quality <= MIN_QUALITY) {
                return stream.toByteArray();
            }
            quality -= 10;
        }
    }

    private static int orientation(File source) {
        try {
            ExifInterface exif = new ExifInterface(source.getAbsolutePath());
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /** Draws the picture on white so transparent parts don't turn black in the JPEG. */
    private static Bitmap flatten(Bitmap bitmap) {
        if (!bitmap.hasAlpha()) {
            return bitmap;
        }
        Bitmap opaque = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(opaque);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        bitmap.recycle();
        return opaque;
    }
}
