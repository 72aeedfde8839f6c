package app.ui;

import functions.Consumer;

public final class StackTraceConsumer implements Consumer {

    @Override
    public final void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
