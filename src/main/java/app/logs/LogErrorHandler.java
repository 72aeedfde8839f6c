package app.logs;

import logging.LogUtils;

/**
 * Where LogCleanTask puts an error of a log send-and-prune pass: it is logged, and the pass is
 * tried again next time.
 */
public final class LogErrorHandler {

    private LogErrorHandler() {
    }

    public static void handle(Throwable e) {
        LogUtils.error(e);
    }
}
