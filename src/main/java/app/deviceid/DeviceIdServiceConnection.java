/*
 * Receives the bind result for a DeviceIdClient. On connect it turns the binder into a
 * DeviceIdInterface, stores it on the client and then fires the client's callback. On disconnect
 * it clears the stored interface.
 */
package app.deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import idservice.DeviceIdInterface;

public final class DeviceIdServiceConnection implements ServiceConnection {
    public final DeviceIdClient client;

    public DeviceIdServiceConnection(DeviceIdClient client) {
        this.client = client;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        DeviceIdInterface service;
        // A null binder still fires the callback with client.service left null, so the callback
        // has to check for that.
        if (iBinder == null) {
            service = null;
        } else {
            // Use the local interface when in the same process, otherwise a binder proxy
            IInterface localInterface = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            // queryLocalInterface returns an object only for a binder in this process that is
            // registered under exactly this descriptor.
            service = localInterface != null && localInterface instanceof DeviceIdInterface
                    ? (DeviceIdInterface) localInterface
                    : new DeviceIdInterface.Stub.Proxy(iBinder);
        }
        // The service is stored before the callback runs, so onComplete can read it from the
        // client.
        client.service = service;
        DeviceIdClient.ConnectCallback callback2 = client.callback;
        if (callback2 != null) {
            callback2.onComplete();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        client.service = null;
    }
}
