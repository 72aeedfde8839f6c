package api;

import io.reactivex.functions.Consumer;

/**
 * doOnError step of the picture-code download (BindPhoneActivity): the error is only read here; the subscriber's own error consumer (or
 * onErrorReturnItem) decides what the screen shows.
 */
public final class ImgCodeErrorHandler implements Consumer<Throwable> {

    public ImgCodeErrorHandler() {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        String msg = e.getMessage();
    }
}
