package dispatch;

import android.util.Log;

import kotlin.jvm.functions.Function1;


import store.Action;
import store.Middleware;
import store.Store;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class Subscription<T> {

    public final Function1<T, Unit> listener;

    public final SubscribedStore container;

    public Subscription(SubscribedStore container, Function1<? super T, Unit> listener) {
        this.container = container;
        this.listener = (Function1<T, Unit>) listener;
    }

    /**
     * Reduces the action, lets the middleware see the old and new states, stores the new state, and
     * returns the update.
     */
    public final StateUpdate process(Action action, ErrorNotifier onStoreError) {
        Intrinsics.checkNotNull(onStoreError, "onStoreError");
        // The previous state is captured before reducing, for the equality test at the end.
        Object state = this.container.store.state;
        SubscribedStore container = this.container;
        container.getClass();
        Store store = container.store;
        DisposableDispatcher dispatchable = container.dispatcher;
        store.getClass();
        Intrinsics.checkNotNull(dispatchable, "dispatchable");
        String text = action.describe();
        Intrinsics.checkNotNull(text, "text");
        Log.d("AppLogger", text);
        Object oldState = store.state;
        Object newState;
        try {
            newState = store.reducer.reduce(oldState, action);
        } catch (Throwable th) {
            // If the reducer throws, the error is reported and the old state is kept, so middleware
            // see old and new as equal.
            onStoreError.invoke(th);
            newState = oldState;
        }
        for (Middleware middleware : store.middleware) {
            try {
                // Middleware run before the new state is stored. Each middleware's failure is
                // reported separately.
                middleware.onStateChanged(dispatchable, action, oldState, newState);
            } catch (Throwable th) {
                onStoreError.invoke(th);
            }
        }
        store.state = newState;
        // The third argument is true when the state did not change.
        return new StateUpdate(this, newState, Intrinsics.areEqual(state, newState));
    }
}
