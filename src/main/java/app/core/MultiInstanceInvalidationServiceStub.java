/*
 * Turns each incoming binder transaction into a call on the service methods: it reads the
 * arguments from the parcel in the order the caller wrote them and writes any result to the reply.
 * Registering and unregistering turn a callback binder into a callback object the same way: the
 * callback object itself when it lives in this process, otherwise a proxy that forwards calls over
 * the binder. The constructor attaches this object under the service descriptor, so
 * queryLocalInterface on it finds it within the process.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;
import androidx.room.IMultiInstanceInvalidationService;

/**
 * Binder stub for the "androidx.room.IMultiInstanceInvalidationService" interface. Codes 1 to 3
 * call the service methods a subclass implements.
 */
public abstract class MultiInstanceInvalidationServiceStub extends Binder implements IMultiInstanceInvalidationService {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    public MultiInstanceInvalidationServiceStub() {
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // Code 1 registers a callback: the callback binder comes first, then the name, and the
        // reply carries the client id after the no-exception marker.
        if (code == 1) {
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            final IBinder strongBinder = data.readStrongBinder();
            IMultiInstanceInvalidationCallback callback;
            if (strongBinder == null) {
                callback = null;
            }
            else {
                // A binder from this process returns its own callback object, so calls on it stay
                // direct; a binder from another process returns null here, and the proxy is used.
                final IInterface queryLocalInterface = strongBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                if (queryLocalInterface != null && queryLocalInterface instanceof IMultiInstanceInvalidationCallback) {
                    callback = (IMultiInstanceInvalidationCallback)queryLocalInterface;
                }
                else {
                    callback = new MultiInstanceInvalidationCallbackProxy(strongBinder);
                }
            }
            final String name = data.readString();
            final int clientId = registerCallback(callback, name);
            reply.writeNoException();
            reply.writeInt(clientId);
            return true;
        }
        IMultiInstanceInvalidationCallback callback2;
        if (code != 2) {
            if (code == 3) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                // Code 3 reads an int and then a string array; nothing is written to the reply.
                broadcastInvalidation(data.readInt(), data.createStringArray());
                return true;
            }
            // IBinder.INTERFACE_TRANSACTION answers with the descriptor and skips
            // enforceInterface.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                // Any other code gets Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("androidx.room.IMultiInstanceInvalidationService");
            return true;
        }
        else {
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            final IBinder strongBinder2 = data.readStrongBinder();
            if (strongBinder2 == null) {
                callback2 = null;
            }
            else {
                final IInterface queryLocalInterface2 = strongBinder2.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                if (queryLocalInterface2 != null && queryLocalInterface2 instanceof IMultiInstanceInvalidationCallback) {
                    callback2 = (IMultiInstanceInvalidationCallback)queryLocalInterface2;
                }
                else {
                    callback2 = new MultiInstanceInvalidationCallbackProxy(strongBinder2);
                }
            }
            // For code 2 the client id follows the callback binder in the parcel.
            final int clientId = data.readInt();
            // The subclass unregisters the callback and removes its id under one lock, so both
            // change together.
            unregisterCallback(callback2, clientId);
            // Unregistering returns no value, so only the no-exception marker is written.
            reply.writeNoException();
            return true;
        }
    }
}
