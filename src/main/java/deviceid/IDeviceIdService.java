/*
 * A Binder interface with a single call, getDeviceId. The abstract stub extends Binder for the
 * service side. The nested proxy wraps a remote IBinder on the client side and marshals the call
 * into Parcels.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
    String getDeviceId() throws RemoteException;

    abstract class DeviceIdServiceStub extends Binder implements IDeviceIdService {
        public static final int NO_FLAGS;

        static {
            NO_FLAGS = 0;
        }

        // Client-side proxy that forwards calls to the remote binder
        public static final class DeviceIdServiceProxy implements IDeviceIdService {
            public IBinder remote;

            public DeviceIdServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final String getDeviceId() throws RemoteException {
                // Both parcels come from the pool and are recycled in the finally block, even when
                // transact throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    // The token lets the remote stub check that the caller targets the same
                    // interface.
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // transaction code 1 reads the device id
                    remote.transact(1, data, reply, 0);
                    // readException rethrows any exception the remote side wrote into the reply
                    // before the string is read.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
}
