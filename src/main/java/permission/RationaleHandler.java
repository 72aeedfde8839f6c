package permission;

/**
 * Called before the system is asked, when some of the permissions were refused once already (the
 * system says a rationale should be shown). data is the List of those permissions; the handler
 * calls executor.resume() to ask anyway or executor.cancel() to give up.
 */
public interface RationaleHandler {
    void showRationale(Object data, RequestExecutor executor);
}
