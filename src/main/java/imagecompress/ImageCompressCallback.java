package imagecompress;

import java.io.File;

/**
 * Progress of an ImageCompressor run, always called on the main thread: onStart() before the work,
 * then onSuccess(file) with the compressed JPEG or onError() when the source can't be read or the
 * result can't be written.
 */
public interface ImageCompressCallback {
    void onStart();

    void onSuccess(File file);

    void onError();
}
