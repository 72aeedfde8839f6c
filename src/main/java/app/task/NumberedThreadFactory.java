/*
 * Thread factory that gives each new thread a numbered name and writes a debug log line on each
 * creation.
 */
package app.task;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import logging.LogUtils;

public final class NumberedThreadFactory implements ThreadFactory {

    /**
     * Starts at 1 and is incremented atomically, so threads get #1, #2, #3 in creation order even
     * when created concurrently.
     */
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        LogUtils.debug("TaskHelper", "newThread create coreSize=4 kat=2");
        return new Thread(runnable, "MspTaskHelper NEW #" + threadCount.getAndIncrement());
    }
}
