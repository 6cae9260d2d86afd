/*
 * Defines a Binder interface with three calls: posting one notification, cancelling one, and
 * cancelling all for a package. Callers get an object through Stub.asInterface: in the same
 * process it is the local Stub, otherwise a Proxy that writes each call into a Parcel and sends it
 * one-way. On the receiving side Stub.onTransact reads the Parcel fields in the same order and
 * calls the matching method of the subclass. Both sides share the descriptor string and the codes
 * 1 notify, 2 cancel, 3 cancelAll, so changing an order or code on one side requires the same
 * change on the other.
 */
package sidechannel;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    void notify(String packageName, int id, String tag,
                Notification notification) throws RemoteException;

    abstract class Stub extends Binder implements NotificationSideChannel {
        public Stub() {
            // Registers this object under the descriptor so queryLocalInterface in asInterface
            // finds it within the same process.
            attachInterface(this, "android.support.v4.app.INotificationSideChannel");
        }

        /**
         * Reads each call in the order the Proxy writes it and hands it to this object.
         */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // enforceInterface checks the token the Proxy wrote first; a mismatch throws
                    // before any field is read.
                    data.enforceInterface("android.support.v4.app.INotificationSideChannel");
                    // The int flag written by the Proxy says whether a Notification follows:
                    // nonzero reads it from the Parcel, zero passes null.
                    notify(data.readString(), data.readInt(), data.readString(),
                            data.readInt() != 0 ? Notification.CREATOR.createFromParcel(data) : null);
                    return true;
                case 2:
                    data.enforceInterface("android.support.v4.app.INotificationSideChannel");
                    cancel(data.readString(), data.readInt(), data.readString());
                    return true;
                case 3:
                    data.enforceInterface("android.support.v4.app.INotificationSideChannel");
                    cancelAll(data.readString());
                    return true;
                default:
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static NotificationSideChannel getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        /**
         * Returns null for a null binder, the local object when it implements this interface, and
         * otherwise a new Proxy around the binder.
         */
        public static NotificationSideChannel asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("android.support.v4.app.INotificationSideChannel");
            if (iin != null && iin instanceof NotificationSideChannel) {
                return (NotificationSideChannel) iin;
            }
            return new Proxy(obj);
        }

        private static class Proxy implements NotificationSideChannel {
            /**
             * Fallback used when transact returns false; getDefaultImpl returns it, and it stays
             * null unless something assigns it.
             */
            public static NotificationSideChannel defaultImpl;

            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void notify(String packageName, int id, String tag, Notification notification) throws RemoteException {
                // The Parcel comes from a pool and is recycled in finally, so it must not be used
                // after the call returns.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.v4.app.INotificationSideChannel");
                    _data.writeString(packageName);
                    _data.writeInt(id);
                    _data.writeString(tag);
                    if (notification != null) {
                        _data.writeInt(1);
                        notification.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // FLAG_ONEWAY with a null reply: the call returns without waiting for the
                    // receiver, and an exception thrown there does not reach this caller.
                    boolean _status = remote.transact(1, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && NotificationSideChannel.Stub.getDefaultImpl() != null) {
                        NotificationSideChannel.Stub.getDefaultImpl().notify(packageName, id, tag, notification);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void cancelAll(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.v4.app.INotificationSideChannel");
                    _data.writeString(packageName);
                    boolean _status = remote.transact(3, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && NotificationSideChannel.Stub.getDefaultImpl() != null) {
                        NotificationSideChannel.Stub.getDefaultImpl().cancelAll(packageName);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void cancel(String packageName, int id, String tag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.v4.app.INotificationSideChannel");
                    _data.writeString(packageName);
                    _data.writeInt(id);
                    _data.writeString(tag);
                    boolean _status = remote.transact(2, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && NotificationSideChannel.Stub.getDefaultImpl() != null) {
                        NotificationSideChannel.Stub.getDefaultImpl().cancel(packageName, id, tag);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    void cancel(String packageName, int id, String tag) throws RemoteException;

    void cancelAll(String packageName) throws RemoteException;
}
