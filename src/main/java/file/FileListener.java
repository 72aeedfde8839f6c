package file;

import java.io.File;

import imagecompress.ImageCompressCallback;

/**
 * ImageCompressCallback under the names the order-question screen's callback uses: onFileReady
 * for onSuccess, and onFinish once the run is over, after onFileReady or in place of onError.
 */
public interface FileListener extends ImageCompressCallback {
    void onFinish();

    void onFileReady(File file);

    @Override
    default void onSuccess(File file) {
        onFileReady(file);
        onFinish();
    }

    @Override
    default void onError() {
        onFinish();
    }
}
