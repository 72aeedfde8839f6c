/*
 * Background job that deletes the one file at the given path, only if it exists and the delete
 * check on the app context passes.
 */
package app.ui;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;

import app.util.FileUtils;
import app.util.ToastUtils;

public final class DeleteFileTask implements Runnable {

    public final String path;

    @Override
    public final void run() {
        boolean canRun = ToastUtils.canDeleteFiles(BaseApplication.appContext);
        if (FileUtils.fileExists(path) && canRun) {
            FileUtils.deleteFile(path);
        }
    }

    public DeleteFileTask(String path) {
        this.path = path;
    }
}
