package listener;

import io.reactivex.functions.Consumer;

/**
 * Error end of the home notice request. The request already falls back to an empty response, so
 * this only reads the error; no notice is shown.
 */
public final class NoticeErrorConsumer implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
    }
}
