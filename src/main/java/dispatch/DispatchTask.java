package dispatch;

import components.LazySet;


import inject.Supplier;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * type 0 delivers state updates to subscription listeners. Any other type adds a supplier to a
 * LazySet.
 */
public final class DispatchTask implements Runnable {

    public final int type;
    public final Object target;
    public final Object payload;

    public DispatchTask(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * When an object implementing interface <code>Runnable</code> is used
     * to create a thread, starting the thread causes the object's
     * <code>run</code> method to be called in that separately executing
     * thread.
     * <p>
     * The general contract of the method <code>run</code> is that it may
     * take any action whatsoever.
     *
     * @see Thread#run()
     */
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Passes the new states to the subscription listeners.
                Dispatcher dispatcher = (Dispatcher) this.target;
                List dispatchResults = (List) this.payload;
                Intrinsics.checkNotNull(dispatcher, "this$0");
                Intrinsics.checkNotNull(dispatchResults, "$dispatchResults");
                try {
                    for (StateUpdate update : (List<StateUpdate>) dispatchResults) {
                        // changed is true when the state equals the previous one, so listeners
                        // only hear about states that differ.
                        if (update.changed) {
                            continue;
                        }
                        Subscription subscription = update.subscription;
                        Object newState = update.state;
                        subscription.getClass();
                        Intrinsics.checkNotNull(newState, "newState");
                        subscription.listener.invoke(newState);
                    }
                } catch (Throwable th) {
                    dispatcher.notifyError(th);
                }
                return;
            }
            default: {
                // Adds the supplier itself, or its value once the set holds values.
                LazySet set = (LazySet) this.target;
                Supplier supplier = (Supplier) this.payload;
                Object element = supplier;
                synchronized (set) {
                    Set destination;
                    // Until values exists, suppliers are queued unresolved in pending. Afterward
                    // each supplier is resolved immediately, and get() runs while holding the
                    // set's lock.
                    if (set.values == null) {
                        destination = set.pending;
                    } else {
                        destination = set.values;
                        element = supplier.get();
                    }
                    destination.add(element);
                }
                return;
            }
        }
    }
}
