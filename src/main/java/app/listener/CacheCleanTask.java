/*
 * Deletes one file by path when run, but only if the file exists and the storage check passes; the
 * check runs again on every call to run.
 */
package app.listener;

import app.util.FileUtils;
import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;

/**
 * 删除指定文件的任务。
 */
public final class CacheCleanTask implements Runnable {
  public final String path;

  public CacheCleanTask(String path) {
    this.path = path;
  }

  @Override
  public void run() {
    // 是否拥有文件的读取/写入权限。
    boolean hasPermission = ToastUtils.checkStorageAccess(BaseApplication.appContext);
    if (FileUtils.fileExists(path) && hasPermission) {
      FileUtils.deleteFile(path);
    }
  }
}
