package api;

import io.reactivex.functions.Consumer;

/**
 * doOnError step of the device-id request (MainActivity): the error is only read here; the subscriber's own error consumer (or
 * onErrorReturnItem) decides what the screen shows.
 */
public final class DeviceInfoErrorHandler implements Consumer<Throwable> {

    public DeviceInfoErrorHandler() {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        String msg = e.getMessage();
    }
}
