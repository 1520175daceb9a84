package app.core;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;

/** Room's invalidation callback under the name MultiInstanceInvalidationStub uses. */
public interface Callback extends IMultiInstanceInvalidationCallback {

    final class Stub {
        private Stub() {
        }

        /** A callback behind a binder that is not a Callback of this process. */
        public static final class Proxy implements Callback {
            public final IBinder remote;

            public Proxy(IBinder remote) {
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
    }
}
