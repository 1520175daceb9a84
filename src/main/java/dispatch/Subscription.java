package dispatch;

import android.util.Log;

import androidx.appcompat.widget.m_2;

import kotlin.jvm.functions.Function1;


import java.util.List;

import m2.Action;

import p2.FragmentProductsBinding;
import p2.Listener;
import p2.Reducer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class Subscription<T> {

    public final Function1<T, Unit> listener;

    public final m_2 container;

    public Subscription(m_2 container, Function1<? super T, Unit> listener) {
        this.container = container;
        this.listener = (Function1<T, Unit>) listener;
    }

    /**
     * Reduces the action, lets listeners see the old and new states, stores the new state, and
     * returns the update.
     */
    public final StateUpdate process(Action action, ErrorNotifier onStoreError) {
        Intrinsics.checkNotNull(onStoreError, "onStoreError");
        // The previous state is captured before reducing, for the equality test at the end.
        Object state = ((FragmentProductsBinding) this.container.b).state;
        m_2 container = this.container;
        container.getClass();
        FragmentProductsBinding dispatcher = (FragmentProductsBinding) container.b;
        DisposableDispatcher dispatchable = (DisposableDispatcher) container.c;
        dispatcher.getClass();
        Intrinsics.checkNotNull(dispatchable, "dispatchable");
        String text = action.describe();
        Intrinsics.checkNotNull(text, "text");
        Log.d("AppLogger", text);
        Object obj = dispatcher.state;
        Object reduce;
        try {
            reduce = ((Reducer) dispatcher.reducer).reduce(obj, action);
        } catch (Throwable th) {
            // If the reducer throws, the error is reported and the old state is kept, so listeners
            // see old and new as equal.
            onStoreError.invoke(th);
            reduce = obj;
        }
        for (Listener tInterceptor : (List<Listener>) dispatcher.listeners) {
            try {
                // Listeners run before the new state is stored. Each listener's failure is
                // reported separately.
                tInterceptor.onStateChanged(dispatchable, action, obj, reduce);
            } catch (Throwable th3) {
                onStoreError.invoke(th3);
            }
        }
        dispatcher.state = reduce;
        // The third argument is true when the state did not change.
        return new StateUpdate(this, reduce, Intrinsics.areEqual(state, reduce));
    }
}
