/*
 * Runnable that runs one LogCleaner send-and-prune pass and passes any exception, including a
 * JSONException, to LogErrorHandler.
 */
package app.logs;

public final class LogCleanTask implements Runnable {
    public final LogCleaner cleaner;

    public LogCleanTask(LogCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public final void run() {
        try {
            LogCleaner.sendAndPruneLogs(this.cleaner);
        } catch (Exception e) {
            LogErrorHandler.handle(e);
        }
    }
}
