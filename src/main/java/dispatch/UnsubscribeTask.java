package dispatch;

import androidx.appcompat.widget.m_2;


import java.util.List;

import o2.Disposable;

import p2.FragmentProductsBinding;
import p2.Listener;
import kotlin.jvm.internal.Intrinsics;

public final class UnsubscribeTask implements Disposable {

    public final Subscription subscription;
    public final Dispatcher dispatcher;

    public UnsubscribeTask(Dispatcher dispatcher, Subscription subscription) {
        this.subscription = subscription;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void dispose() {
        Subscription sub = subscription;
        Dispatcher dispatcher = this.dispatcher;
        Intrinsics.checkNotNull(sub, "$subscription");
        Intrinsics.checkNotNull(dispatcher, "this$0");
        // Uses the same lock that collectSubscriptions holds while taking its snapshot. A snapshot
        // taken before this removal may still deliver one more action.
        synchronized (Dispatcher.subscribersLock) {
            dispatcher.subscribers.remove(sub);
        }
        ErrorNotifier errorNotifier = dispatcher.errorNotifier;
        Intrinsics.checkNotNull(errorNotifier, "onStoreError");
        m_2 container = sub.container;
        container.getClass();
        FragmentProductsBinding dispatcher2 = (FragmentProductsBinding) container.b;
        dispatcher2.getClass();
        DisposableDispatcher dispatchable = (DisposableDispatcher) container.c;
        Intrinsics.checkNotNull(dispatchable, "dispatchable");
        // Each listener is notified, and one that throws is reported without stopping the others.
        // The dispatchable is disposed only after all listeners have run.
        for (Listener listener : (List<Listener>) dispatcher2.listeners) {
            try {
                listener.onDisposed(dispatchable);
            } catch (Throwable th) {
                errorNotifier.invoke(th);
            }
        }
        ((DisposableDispatcher) container.c).dispose();
    }
}
