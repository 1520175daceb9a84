package dispatch;

import store.Store;

/**
 * A subscribed store with the DisposableDispatcher its middleware dispatch through.
 */
public final class SubscribedStore {
    public final Store store;
    public final DisposableDispatcher dispatcher;

    public SubscribedStore(Store store, DisposableDispatcher dispatcher) {
        this.store = store;
        this.dispatcher = dispatcher;
    }
}
