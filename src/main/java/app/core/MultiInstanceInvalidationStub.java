package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationService;

/**
 * Binder stub for the "androidx.room.IMultiInstanceInvalidationService" interface. Codes 1 to 3
 * call the service methods a subclass implements.
 */
public abstract class MultiInstanceInvalidationStub extends Binder implements IMultiInstanceInvalidationService {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    public MultiInstanceInvalidationStub() {
        // Registering the descriptor lets queryLocalInterface in the same process return this
        // object rather than a proxy.
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // Code 1 reads the interface token, then a callback binder, then a string. The writer must
        // use the same order. The int result goes back after writeNoException.
        if (n == 1) {
            parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            final IBinder strongBinder = parcel.readStrongBinder();
            Callback callback;
            if (strongBinder == null) {
                callback = null;
            }
            else {
                final IInterface queryLocalInterface = strongBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                // A callback in the same process is used directly, and a remote binder is wrapped
                // in a proxy. A null binder gives a null callback.
                if (queryLocalInterface != null && queryLocalInterface instanceof Callback) {
                    callback = (Callback)queryLocalInterface;
                }
                else {
                    callback = new Callback.Stub.Proxy(strongBinder);
                }
            }
            final String readString = parcel.readString();
            final int e = registerCallback(callback, readString);
            parcel2.writeNoException();
            parcel2.writeInt(e);
            return true;
        }
        Callback callback2;
        if (n != 2) {
            // Code 3 writes nothing to the reply, not even writeNoException.
            if (n == 3) {
                parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                broadcastInvalidation(parcel.readInt(), parcel.createStringArray());
                return true;
            }
            // 1598968902 is IBinder.INTERFACE_TRANSACTION. It answers with the descriptor and
            // skips enforceInterface.
            if (n != 1598968902) {
                // Unknown codes fall back to the default Binder handling.
                return super.onTransact(n, parcel, parcel2, n2);
            }
            parcel2.writeString("androidx.room.IMultiInstanceInvalidationService");
            return true;
        }
        else {
            parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            final IBinder strongBinder2 = parcel.readStrongBinder();
            if (strongBinder2 == null) {
                callback2 = null;
            }
            else {
                final IInterface queryLocalInterface2 = strongBinder2.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                if (queryLocalInterface2 != null && queryLocalInterface2 instanceof Callback) {
                    callback2 = (Callback)queryLocalInterface2;
                }
                else {
                    callback2 = new Callback.Stub.Proxy(strongBinder2);
                }
            }
            final int readInt = parcel.readInt();
            // The subclass unregisters the callback and removes its id under one lock, so both
            // change together.
            unregisterCallback(callback2, readInt);
            parcel2.writeNoException();
            return true;
        }
    }
}
