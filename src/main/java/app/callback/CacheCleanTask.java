/*
 * A Runnable that recursively deletes the directory at FileUtils.appDir. It does nothing when that
 * folder does not exist or the storage-permission check on the application context fails.
 */
package app.callback;

import app.util.FileUtils;
import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;

import java.io.File;

public final class CacheCleanTask implements Runnable {
  @Override
  public void run() {
    boolean permission = ToastUtils.hasStoragePermission(BaseApplication.appContext);
    String appDir = FileUtils.appDir;
    // the folder is only deleted when storage access is available
    if (FileUtils.fileExists(appDir) && permission) {
      FileUtils.deleteRecursively(new File(appDir));
    }
  }
}
