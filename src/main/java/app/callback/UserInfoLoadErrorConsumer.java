package app.callback;

import io.reactivex.functions.Consumer;

/**
 * Error side of the user-info reload after a profile save (UserInfoSaveConsumer). The save has
 * already been reported; a failed reload only prints its stack trace.
 */
public final class UserInfoLoadErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
