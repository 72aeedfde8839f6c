package listener;

import io.reactivex.functions.Consumer;

/**
 * Error end of MainActivity's bootup request. The cached configuration from the splash screen
 * stays in use, so the failure is only read, not shown.
 */
public final class BootupErrorConsumer implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
    }
}
