/*
 * Error side action in stsCrtSensitiveV2; it only reads the message, so the error still reaches
 * the subscriber.
 */
package api;

import io.reactivex.functions.Consumer;

public final class SilentErrorConsumer implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
    }
}
