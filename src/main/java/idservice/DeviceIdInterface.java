package idservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the phone maker's device id service ("com.zui.deviceidservice.IDeviceidInterface"),
 * written by hand like deviceid.IDeviceIdService: app.deviceid.DeviceIdServiceConnection binds it
 * and keeps it on DeviceIdClient. One call, the advertising id (OAID).
 */
public interface DeviceIdInterface extends IInterface {
    String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";

    String getOAID() throws RemoteException;

    abstract class Stub extends Binder implements DeviceIdInterface {

        /** Client side: forwards each call to the remote binder. */
        public static final class Proxy implements DeviceIdInterface {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getOAID() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Transaction 1 of the service reads the OAID.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
