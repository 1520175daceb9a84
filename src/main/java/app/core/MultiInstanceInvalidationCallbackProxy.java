package app.core;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;

/**
 * Room's invalidation callback for a binder that is not a callback object of this process:
 * asBinder returns that binder, and onInvalidation is passed on to it.
 */
public final class MultiInstanceInvalidationCallbackProxy implements IMultiInstanceInvalidationCallback {
    public final IBinder remote;

    public MultiInstanceInvalidationCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onInvalidation(String[] tables) throws RemoteException {
        IMultiInstanceInvalidationCallback.Stub.asInterface(remote).onInvalidation(tables);
    }
}
