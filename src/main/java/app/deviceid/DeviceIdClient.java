/*
 * Holds one device-ID service binding: the context, the completion callback, the connection object
 * and the interface once it is bound.
 */
package app.deviceid;

import android.content.Context;

import idservice.DeviceIdInterface;

public final class DeviceIdClient {
    public Context context = null;
    public ConnectCallback callback = null;
    public DeviceIdServiceConnection connectionCallback;
    public DeviceIdInterface service;

    public interface ConnectCallback<T> {
        void onComplete();
    }
}
