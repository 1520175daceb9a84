package store;

import dispatch.DisposableDispatcher;

/**
 * A store's middleware: sees each reduced action with the old and new states, and may dispatch
 * more actions through the store's dispatcher.
 */
public interface Middleware<S> {

    void onStateChanged(DisposableDispatcher dispatcher, Action action, S oldState, S newState);

    /** Called once when the store is subscribed. */
    default void onAttach(DisposableDispatcher dispatcher) {
    }

    /** Called once when the store is unsubscribed. */
    default void onDisposed(DisposableDispatcher dispatcher) {
    }
}
