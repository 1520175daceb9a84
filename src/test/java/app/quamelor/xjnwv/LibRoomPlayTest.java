/*
 * Covers four separate pieces in one test. The binder stub for the multi-instance invalidation
 * service is driven through raw onTransact calls. Each request parcel starts with the interface
 * token, and the stub must unpack the arguments into its three methods and write the registration
 * id back. A Room connection is then checked inside a transaction that a function observer leaves
 * open, followed by string lookup by resource name and a one-shot deferred provider.
 */
package app.quamelor.xjnwv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;

import androidx.room.IMultiInstanceInvalidationCallback;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.core.DispatchRunnable;
import app.core.FunctionObserver;
import app.core.MultiInstanceInvalidationServiceStub;
import app.core.StringResources;
import app.quamelor.xjnwv.database.FoodDatabase;
import components.DeferredProvider;
import inject.Supplier;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibRoomPlayTest {
    /**
     * Interface descriptor that every request parcel begins with and that the interface
     * transaction returns.
     */
    private static final String SERVICE = "androidx.room.IMultiInstanceInvalidationService";

    @Test
    public void roomAndPlayServicesPieces() throws Exception {
        List<Object> calls = new ArrayList<>();
        MultiInstanceInvalidationServiceStub stub = new MultiInstanceInvalidationServiceStub() {
            @Override
            public int registerCallback(IMultiInstanceInvalidationCallback cb, String name) {
                calls.add(cb.asBinder());
                calls.add(name);
                return 7;
            }

            @Override
            public void unregisterCallback(IMultiInstanceInvalidationCallback cb, int id) {
                calls.add(cb.asBinder());
                calls.add(id);
            }

            @Override
            public void broadcastInvalidation(int id, String[] tables) {
                calls.add(id);
                calls.add(tables[0]);
            }
        };
        // A real Binder-backed callback, so asBinder yields the same IBinder that was written into
        // the parcel, which the recorded calls are compared against.
        IBinder callback = new IMultiInstanceInvalidationCallback.Stub() {
            @Override
            public void onInvalidation(String[] tables) {
            }
        };
        Parcel data = request();
        data.writeStrongBinder(callback);
        data.writeString("client");
        Parcel reply = Parcel.obtain();
        // Code 1 reaches registerCallback; the reply holds the no-exception header and then the id
        // 7 that the override returned.
        stub.onTransact(1, start(data), reply, 0);
        // readException has to come first because it consumes the status header written ahead of
        // the result.
        start(reply).readException();
        assertEquals(7, reply.readInt());
        data = request();
        data.writeStrongBinder(callback);
        data.writeInt(7);
        // Code 2 reaches unregisterCallback with the id, and code 3 reaches broadcastInvalidation
        // for table food; neither reply is read.
        stub.onTransact(2, start(data), Parcel.obtain(), 0);
        data = request();
        data.writeInt(7);
        data.writeStringArray(new String[] {"food"});
        stub.onTransact(3, start(data), Parcel.obtain(), 0);
        assertEquals(List.of(callback, "client", callback, 7, 7, "food"), calls);
        reply = Parcel.obtain();
        // The interface query needs no token and answers with the descriptor alone.
        stub.onTransact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0);
        assertEquals(SERVICE, start(reply).readString());

        Context context = RuntimeEnvironment.getApplication();
        FoodDatabase db = FoodDatabase.getInstance(context);
        // Database work runs on a one-off single-thread executor instead of the main thread, and
        // get() blocks until its result is back.
        boolean[] inTransaction = Executors.newSingleThreadExecutor().submit(() -> {
            SupportSQLiteDatabase connection = db.getOpenHelper().getWritableDatabase();
            // The observer with code 0 is expected to leave a transaction open with write-ahead
            // logging on; the test ends the transaction itself so the connection is not left in
            // the middle of one.
            new FunctionObserver(0, db).apply(connection);
            boolean[] open = {connection.inTransaction(), connection.isWriteAheadLoggingEnabled()};
            connection.endTransaction();
            return open;
        }).get();
        assertArrayEquals(new boolean[] {true, true}, inTransaction);

        StringResources strings = new StringResources(context);
        assertEquals(context.getString(R.string.common_google_play_services_unknown_issue),
                strings.getStringByName("common_google_play_services_unknown_issue"));
        // An unknown resource name yields null rather than an exception.
        assertNull(strings.getStringByName("no_such_string"));

        DeferredProvider provider = new DeferredProvider();
        provider.handler = new Object();
        Supplier supplier = () -> "value";
        // Code 2 hands the supplier to the provider as its delegate and clears the handler; a
        // second run finds the handler already null and throws, so the hand-off happens once.
        new DispatchRunnable(2, provider, supplier).run();
        assertSame(supplier, provider.delegate);
        assertNull(provider.handler);
        assertThrows(IllegalStateException.class, () -> new DispatchRunnable(2, provider, supplier).run());
    }

    private static Parcel request() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(SERVICE);
        return parcel;
    }

    /**
     * Rewinds the parcel so it is read from the start after being written.
     */
    private static Parcel start(Parcel parcel) {
        parcel.setDataPosition(0);
        return parcel;
    }
}
