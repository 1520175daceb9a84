package dispatch;

import java.util.ArrayList;

import store.Action;

/**
 * Runs an action through the dispatcher's stores on its worker. An action no store takes waits in
 * pending for a store subscribed later; otherwise the new states go to the main executor.
 */
public final class ActionRunnable implements Runnable {
    public final Dispatcher dispatcher;
    public final Action action;

    public ActionRunnable(Dispatcher dispatcher, Action action) {
        this.dispatcher = dispatcher;
        this.action = action;
    }

    @Override
    public final void run() {
        ArrayList results = dispatcher.collectSubscriptions(action);
        if (results.isEmpty()) {
            synchronized (Dispatcher.actionLock) {
                dispatcher.pending.add(action);
            }
            return;
        }
        dispatcher.runIfNotDisposed(new ExecuteTask(dispatcher.mainExecutor, new DispatchTask(0, dispatcher, results)));
    }
}
