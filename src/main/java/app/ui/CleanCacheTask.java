/*
 * Background job that deletes the dubbing and background-music directories with their contents,
 * each only if it exists and the delete check on the app context passes.
 */
package app.ui;

import java.io.File;

import app.util.FileUtils;
import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;

public final class CleanCacheTask implements Runnable {

    @Override
    public final void run() {
        // The check runs once and its result is used for both directories.
        boolean canRun = ToastUtils.canDeleteFiles(BaseApplication.appContext);

        String dubbingDir = FileUtils.dubbingDir;
        if (FileUtils.fileExists(dubbingDir) && canRun) {
            FileUtils.deleteRecursively(new File(dubbingDir));
        }

        String bgMusicDir = FileUtils.bgMusicDir;
        if (FileUtils.fileExists(bgMusicDir) && canRun) {
            FileUtils.deleteRecursively(new File(bgMusicDir));
        }

    }
}
