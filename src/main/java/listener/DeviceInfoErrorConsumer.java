package listener;

import io.reactivex.functions.Consumer;

/**
 * Error end of the device registration (updatedeviceinfo). Nothing is stored, so the next start of
 * MainActivity, still without a did, tries again.
 */
public final class DeviceInfoErrorConsumer implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).getMessage();
    }
}
