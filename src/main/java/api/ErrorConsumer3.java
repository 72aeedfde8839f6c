package api;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer3 implements Consumer<Throwable> {

    public ErrorConsumer3() {
    }

    @Override
    public void accept(final Throwable e) {
        final String msg = e.getMessage();
    }
}
