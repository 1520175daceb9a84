/*
 * Routes actions to subscribed stores. accept and notifyError never do the work on the calling
 * thread: accept schedules an ActionRunnable on the io executor, and notifyError schedules an
 * ErrorRunnable on the main executor. collectSubscriptions runs one action through every
 * subscription whose reducer can reduce it. dispatch applies queued pending actions to a single
 * subscription. All scheduling passes through runIfNotDisposed, which submits nothing once
 * disposed is true. subscribersLock guards subscribers, actionLock guards pending, notifyLock
 * guards errors, and invokeLock serializes submissions.
 */
package dispatch;

import app.core.TaskRunnable;

import kotlin.jvm.functions.Function0;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import store.Action;
import store.Middleware;
import store.Reducer;
import store.Store;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Central dispatcher: runs actions through the subscriptions on one executor
 * and reports errors on another.
 */
public final class Dispatcher implements ActionListener {

    /**
     * These locks are static, so every Dispatcher instance contends for the same four monitors.
     */
    public static final Object subscribersLock = new Object();
    public static final Object notifyLock = new Object();
    public static final Object actionLock = new Object();
    public static final Object invokeLock = new Object();

    public final ExecutorService ioExecutor;

    public final ExecutorService mainExecutor;

    public final ArrayList subscribers;

    public final ArrayList errors;

    public final ArrayList pending;

    public final AtomicBoolean disposed;

    public final ErrorNotifier errorNotifier;

    public Dispatcher(ExecutorService ioExecutor, MainThreadExecutor mainExecutor) {
        this.ioExecutor = ioExecutor;
        this.mainExecutor = mainExecutor;
        this.subscribers = new ArrayList();
        this.errors = new ArrayList();
        this.pending = new ArrayList();
        this.disposed = new AtomicBoolean(false);
        this.errorNotifier = new ErrorNotifier(this);
    }

    /**
     * Adds a store with the given state, reducer and middleware. Its first state, with any pending
     * actions it takes applied, goes to the listener on the main executor; the middleware are then
     * attached. Disposing the result removes the store.
     */
    public final <T> Disposable subscribe(T initialState, Reducer reducer, List<Middleware> middlewareList, Function1<? super T, Unit> listener) {
        // Middleware dispatch through this wrapper, which forwards to accept, so disposing it cuts
        // off one store's middleware without affecting the others.
        DisposableDispatcher dispatchable = new DisposableDispatcher(this);
        Subscription<T> subscription = new Subscription<>(new SubscribedStore(new Store(initialState, reducer, middlewareList), dispatchable), listener);
        synchronized (subscribersLock) {
            this.subscribers.add(subscription);
        }
        // The initial delivery is submitted before the middleware are attached. It runs
        // asynchronously, so depending on the executor it may finish before or after onAttach is
        // called.
        runIfNotDisposed(new ExecuteTask(this.ioExecutor, new TaskRunnable(1, this, subscription)));
        for (Middleware middleware : middlewareList) {
            middleware.onAttach(dispatchable);
        }
        // Disposing the returned object removes this subscription and notifies its middleware.
        return new UnsubscribeTask(this, subscription);
    }

    /**
     * Invoked on each [Action] dispatch
     */
    @Override
    public final void accept(Action action) {
        // Actions from the caller and from middleware take the same path. After disposal they are
        // dropped without any error.
        ExecutorService executorService = this.ioExecutor;
        ActionRunnable task = new ActionRunnable(this, action);
        runIfNotDisposed(new ExecuteTask(executorService, task));
    }

    /**
     * A failure here is not reported back to the failing code; it is dropped if the dispatcher is
     * disposed, or printed by ExecuteTask if the executor rejects it.
     */
    public final void notifyError(Throwable th) {
        ExecutorService executorService = this.mainExecutor;
        ErrorRunnable task = new ErrorRunnable(this, th);
        runIfNotDisposed(new ExecuteTask(executorService, task));
    }

    /**
     * Runs the action through every subscription whose reducer accepts it
     * and returns the resulting state updates.
     */
    public final ArrayList collectSubscriptions(Action action) {
        // Matching subscriptions are copied under the lock, then processed outside it, so reducers
        // and middleware never run while subscribersLock is held.
        ArrayList matching;
        synchronized (subscribersLock) {
            ArrayList subscriptions = this.subscribers;
            matching = new ArrayList();
            for (Object element : subscriptions) {
                Subscription subscription = (Subscription) element;
                subscription.getClass();
                SubscribedStore container = subscription.container;
                container.getClass();
                Store store = container.store;
                store.getClass();
                if (store.reducer.canReduce(action)) {
                    matching.add(element);
                }
            }
        }
        // A subscription whose processing throws is reported and left out, and the rest still run.
        // The list is empty when nothing matches.
        ArrayList updates = new ArrayList();
        for (Subscription subscription : (ArrayList<Subscription>) matching) {
            StateUpdate stateUpdate = null;
            try {
                stateUpdate = subscription.process(action, this.errorNotifier);
            } catch (Throwable th) {
                notifyError(th);
            }
            if (stateUpdate != null) {
                updates.add(stateUpdate);
            }
        }
        return updates;
    }

    /**
     * Applies the pending actions the subscription can reduce and removes them.
     */
    public final <T> StateUpdate<T> dispatch(Subscription<T> subscription) {
        // Starts from the store's current state, so with no pending actions the result carries
        // that state unchanged.
        StateUpdate stateUpdate = new StateUpdate(subscription, subscription.container.store.state, false);
        synchronized (actionLock) {
            Iterator it = this.pending.iterator();
            while (it.hasNext()) {
                Action action = (Action) it.next();
                Intrinsics.checkNotNull(action, "action");
                SubscribedStore container = subscription.container;
                container.getClass();
                Store store = container.store;
                store.getClass();
                if (store.reducer.canReduce(action)) {
                    StateUpdate processed = null;
                    try {
                        processed = subscription.process(action, this.errorNotifier);
                    } catch (Throwable th) {
                        notifyError(th);
                    }
                    if (processed != null) {
                        stateUpdate = processed;
                    }
                    // Each pending action is removed by the first subscription dispatched that can
                    // reduce it, even if processing threw, so later subscriptions never see it.
                    it.remove();
                }
            }
        }
        // The returned flag is always false: an update whose flag is true is copied with false.
        // Consumers that skip flagged updates, as DispatchTask does, therefore always deliver this
        // result.
        return stateUpdate.changed ? new StateUpdate(stateUpdate.subscription, stateUpdate.state, false) : stateUpdate;
    }

    public final void handleFailures(Action action) {
        synchronized (notifyLock) {
            Iterator it = this.errors.iterator();
            while (it.hasNext()) {
                Observer observer = (Observer) it.next();
                try {
                    observer.getClass();
                    throw null;
                } catch (Throwable th) {
                    notifyError(th);
                }
            }
        }
    }

    /**
     * Double-checked: the unlocked read avoids taking the lock once disposed is true. The re-read
     * under invokeLock ensures no submission starts after the flag is seen as true under the lock.
     */
    public final void runIfNotDisposed(Function0<Unit> action) {
        if (this.disposed.get()) {
            return;
        }
        synchronized (invokeLock) {
            if (!this.disposed.get()) {
                action.invoke();
            }
        }
    }
}
