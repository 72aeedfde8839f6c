package report;

/**
 * Sends one finished log (as JSON text) to the server. LogCleaner holds its reporter under this
 * type; the app's reporter is log.LogUploader.
 */
public interface LogReporter {
    /** True when the server took the log, so the local file may be deleted. */
    boolean upload(String json);
}
