/*
 * Runs tasks on one lazily built, shared thread pool whose threads come from
 * NumberedThreadFactory.
 */
package app.task;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import logging.LogUtils;

public final class TaskExecutor {

    public static volatile ThreadPoolExecutor executor;

    static {
        try {
            if (executor != null)
                executor.allowCoreThreadTimeOut(true);
        } catch (Throwable e) {
            LogUtils.error(e);
        }
    }

    /**
     * Double-checked locking on the volatile field and the class lock ensures only one pool is
     * built even when several threads call in at once; later calls skip the lock.
     */
    public static void execute(Runnable task) {
        if (executor == null) {
            synchronized (TaskExecutor.class) {
                if (executor == null) {
                    // With an unbounded deque, threads beyond the 4 core ones are only added when
                    // the queue refuses a task.
                    executor = new ThreadPoolExecutor(4, 32, 2, TimeUnit.SECONDS,
                            new LinkedBlockingDeque(), new NumberedThreadFactory());
                    // Lets even core threads end after 2 idle seconds, so an idle pool holds no
                    // threads.
                    executor.allowCoreThreadTimeOut(true);
                }
            }
        }

        executor.execute(task);
    }

}
