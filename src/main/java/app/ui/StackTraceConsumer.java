package app.ui;

import io.reactivex.functions.Consumer;

public final class StackTraceConsumer implements Consumer {

    @Override
    public final void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
