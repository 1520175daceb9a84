/*
 * Wraps the Dispatcher for a single store and forwards actions to it until dispose sets the flag;
 * after that, accept drops actions silently. Disposal is one-way and may be repeated. An accept
 * that read the flag just before dispose ran still forwards its action.
 */
package dispatch;

import java.util.concurrent.atomic.AtomicBoolean;

import store.Action;

/**
 * [ActionListener], with a simple thread-safety helper
 */
public final class DisposableDispatcher implements ActionListener, Disposable {

    /**
     * Receives the actions until this is disposed.
     */
    public final ActionListener dispatcher;

    public final AtomicBoolean disposed;

    public DisposableDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.disposed = new AtomicBoolean(false);
    }

    @Override
    public final void dispose() {
        this.disposed.set(true);
    }

    @Override
    public final void accept(Action action) {
        AtomicBoolean atomicBoolean = this.disposed;
        if (atomicBoolean.get()) {
            return;
        }
        this.dispatcher.accept(action);
    }
}
