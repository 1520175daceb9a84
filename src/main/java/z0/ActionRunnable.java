package z0;

import dispatch.DispatchTask;
import dispatch.Dispatcher;
import dispatch.ExecuteTask;

import java.util.ArrayList;

import m2.Action;

/**
 * Kind 1 runs an action through the dispatcher's stores on its worker. An action no store takes
 * waits in pending for a store subscribed later; otherwise the new states go to the main executor.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Dispatcher dispatcher;
    public final Action action;

    public ActionRunnable(int kind, Dispatcher dispatcher, Action action) {
        this.kind = kind;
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
