package permission;

/**
 * Handed to a RationaleHandler while a request waits for the rationale to be answered: resume()
 * goes on to ask the system, cancel() ends the request as denied.
 */
public interface RequestExecutor {
    void resume();

    void cancel();
}
