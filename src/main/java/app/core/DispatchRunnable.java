/*
 * Runs one of several small tasks chosen by kind, with target and extra holding that task's
 * inputs. Kind 1 hands a StateUpdate's new state to its subscription's listener and reports any
 * throwable to the dispatcher. Any kind other than 0 or 1 installs a Supplier as a
 * DeferredProvider's delegate, and this can happen only once per provider.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteDatabase;

import components.DeferredProvider;

import dispatch.Dispatcher;
import dispatch.StateUpdate;
import dispatch.Subscription;

import inject.Supplier;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object extra;

    public DispatchRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((SupportSQLiteDatabase) target).getClass();
                new ArrayList<>(0);
                throw null;
            case 1:
                StateUpdate dispatchResult = (StateUpdate) target;
                Dispatcher dispatcher = (Dispatcher) extra;

                Intrinsics.checkNotNullParameter(dispatchResult, "$dispatchResult");
                Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                try {
                    // The listener is invoked only when changed is false, so an update flagged as
                    // changed is not delivered.
                    if (!dispatchResult.changed) {
                        Subscription subscription = dispatchResult.subscription;
                        Object newState = dispatchResult.state;
                        subscription.getClass();
                        Intrinsics.checkNotNullParameter(newState, "newState");
                        subscription.listener.invoke(newState);
                    }
                } catch (Throwable th) {
                    // A throwable from the listener or from the newState check goes to notifyError
                    // and does not escape run.
                    dispatcher.notifyError(th);
                }
                return;

            default:
                DeferredProvider provider = (DeferredProvider) target;
                Supplier supplier = (Supplier) extra;

                // A provider whose delegate has already left EMPTY has been supplied before, so a
                // second supplier is rejected.
                if (provider.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }

                Object handler;
                // Reading and clearing the handler happen under the provider's lock together with
                // the delegate swap, so code that also locks the provider sees both changes as one
                // step.
                synchronized (provider) {
                    handler = provider.handler;
                    provider.handler = null;
                    provider.delegate = supplier;
                }
                // Calling getClass dereferences the handler, so a null handler fails here with a
                // NullPointerException.
                handler.getClass();
                return;
        }
    }
}
