/*
 * Disposable returned by Dispatcher.subscribe. dispose first removes the subscription from the
 * dispatcher's list under the shared lock, then calls onDisposed on each of the store's
 * middleware, then disposes the store's DisposableDispatcher so later dispatches from those
 * middleware are dropped.
 */
package dispatch;


import store.Middleware;
import store.Store;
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
        // dispose has no guard against repeated calls: a second call finds nothing to remove, but
        // it notifies every middleware again.
        Subscription sub = subscription;
        Dispatcher dispatcher = this.dispatcher;
        Intrinsics.checkNotNull(sub, "$subscription");
        Intrinsics.checkNotNull(dispatcher, "this$0");
        synchronized (Dispatcher.subscribersLock) {
            // Only new collectSubscriptions calls stop matching this subscription. A copy taken
            // earlier under the lock may still process it.
            dispatcher.subscribers.remove(sub);
        }
        ErrorNotifier errorNotifier = dispatcher.errorNotifier;
        Intrinsics.checkNotNull(errorNotifier, "onStoreError");
        SubscribedStore container = sub.container;
        container.getClass();
        Store store = container.store;
        store.getClass();
        DisposableDispatcher dispatchable = container.dispatcher;
        Intrinsics.checkNotNull(dispatchable, "dispatchable");
        // Each middleware is notified, and one that throws is reported without stopping the others.
        // The dispatchable is disposed only after all middleware have run.
        for (Middleware middleware : store.middleware) {
            try {
                middleware.onDisposed(dispatchable);
            } catch (Throwable th) {
                errorNotifier.invoke(th);
            }
        }
        dispatchable.dispose();
    }
}
