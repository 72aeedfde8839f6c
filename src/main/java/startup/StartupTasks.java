package startup;

import android.content.Context;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;

import java.io.File;

import app.logs.LogCleanTask;
import app.logs.LogCleaner;
import app.task.TaskExecutor;
import app.util.SpUtils;
import log.LogUploader;

/**
 * Work done once per process start, at the end of BaseApplication.onCreate: the launch is
 * counted, and the error logs of earlier days (files/log/yyyyMMdd.log) are sent to the server and
 * pruned on a background thread.
 */
public final class StartupTasks {

    public static final String LOG_DIR = "log";

    private StartupTasks() {
    }

    public static void run() {
        Context context = BaseApplication.appContext;
        if (context == null) {
            return;
        }
        SpUtils.countInstall();
        File logDir = new File(context.getFilesDir(), LOG_DIR);
        if (logDir.isDirectory()) {
            LogCleaner cleaner = new LogCleaner(logDir.getAbsolutePath(), new LogUploader());
            TaskExecutor.execute(new LogCleanTask(cleaner));
        }
    }
}
