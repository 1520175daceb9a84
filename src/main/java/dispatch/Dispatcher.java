package dispatch;

import androidx.appcompat.widget.m_2;

import app.core.TaskRunnable;

import f0.ErrorRunnable;

import kotlin.jvm.functions.Function0;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import m2.Action;

import o2.Disposable;

import p2.FragmentProductsBinding;
import p2.Listener;
import p2.Reducer;

import store.MainDispatcher;

import z0.ActionRunnable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Central dispatcher: runs actions through the subscriptions on one executor
 * and reports errors on another.
 */
public final class Dispatcher implements ActionListener {

    /**
     * These locks are static, so they are shared by every Dispatcher instance. subscribers is
     * guarded by subscribersLock, pending by actionLock, and errors by notifyLock.
     */
    public static final Object subscribersLock = new Object();
    public static final Object notifyLock = new Object();
    public static final Object actionLock = new Object();
    public static final Object invokeLock = new Object();
    public static final Object LOCK = subscribersLock;

    public final ExecutorService ioExecutor;

    public final ExecutorService mainExecutor;

    public final ArrayList subscribers;

    public final ArrayList errors;

    public final ArrayList pending;

    public final AtomicBoolean disposed;

    public final ErrorNotifier errorNotifier;

    public Dispatcher(ExecutorService ioExecutor, MainDispatcher mainExecutor) {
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
    public final <T> Disposable subscribe(T initialState, Reducer reducer, List listeners, Function1<? super T, Unit> listener) {
        DisposableDispatcher dispatchable = new DisposableDispatcher(this);
        Subscription<T> subscription = new Subscription<>(new m_2(new FragmentProductsBinding(initialState, reducer, listeners), dispatchable), listener);
        synchronized (subscribersLock) {
            this.subscribers.add(subscription);
        }
        runIfNotDisposed(new ExecuteTask(this.ioExecutor, new TaskRunnable(1, this, subscription)));
        for (Listener middleware : (List<Listener>) listeners) {
            middleware.onAttach(dispatchable);
        }
        return new UnsubscribeTask(this, subscription);
    }

    /**
     * Invoked on each [Action] dispatch
     */
    @Override
    public final void accept(Action action) {
        // Actions are processed on ioExecutor, and are dropped if this dispatcher is disposed.
        ExecutorService executorService = this.ioExecutor;
        ActionRunnable task = new ActionRunnable(1, this, action);
        runIfNotDisposed(new ExecuteTask(executorService, task));
    }

    public final void notifyError(Throwable th) {
        // Errors are delivered on mainExecutor. Like actions, they are dropped once disposed.
        ExecutorService dispatcher = this.mainExecutor;
        ErrorRunnable task = new ErrorRunnable(1, this, th);
        runIfNotDisposed(new ExecuteTask(dispatcher, task));
    }

    /**
     * Runs the action through every subscription whose reducer accepts it
     * and returns the resulting state updates.
     */
    public final ArrayList collectSubscriptions(Action action) {
        // Matching subscriptions are copied under the lock, then processed outside it, so reducers
        // and listeners never run while subscribersLock is held.
        ArrayList arrayList;
        synchronized (subscribersLock) {
            ArrayList subscriptions = this.subscribers;
            arrayList = new ArrayList();
            for (Object obj : subscriptions) {
                Subscription subscription = (Subscription) obj;
                subscription.getClass();
                m_2 container = subscription.container;
                container.getClass();
                FragmentProductsBinding dispatcher = (FragmentProductsBinding) container.b;
                dispatcher.getClass();
                if (((Reducer) dispatcher.reducer).canReduce(action)) {
                    arrayList.add(obj);
                }
            }
        }
        ArrayList r = new ArrayList();
        for (Subscription subscription2 : (ArrayList<Subscription>) arrayList) {
            StateUpdate stateUpdate = null;
            try {
                stateUpdate = subscription2.process(action, this.errorNotifier);
            } catch (Throwable th) {
                notifyError(th);
            }
            if (stateUpdate != null) {
                r.add(stateUpdate);
            }
        }
        return r;
    }

    /**
     * Applies the pending actions the subscription can reduce and removes them.
     */
    public final <T> StateUpdate<T> dispatch(Subscription<T> subscription) {
        // Baseline update carrying the current state, returned when no pending action applies.
        StateUpdate stateUpdate = new StateUpdate(subscription, ((FragmentProductsBinding) subscription.container.b).state, false);
        synchronized (actionLock) {
            Iterator it = this.pending.iterator();
            while (it.hasNext()) {
                Action action = (Action) it.next();
                Intrinsics.checkNotNull(action, "action");
                m_2 container = subscription.container;
                container.getClass();
                FragmentProductsBinding dispatcher = (FragmentProductsBinding) container.b;
                dispatcher.getClass();
                if (((Reducer) dispatcher.reducer).canReduce(action)) {
                    StateUpdate stateUpdate2 = null;
                    try {
                        stateUpdate2 = subscription.process(action, this.errorNotifier);
                    } catch (Throwable th) {
                        notifyError(th);
                    }
                    if (stateUpdate2 != null) {
                        // Only the last successful update is kept.
                        stateUpdate = stateUpdate2;
                    }
                    // The action is removed even if processing threw, so it is not retried.
                    it.remove();
                }
            }
        }
        // The returned update always has changed false.
        return stateUpdate.changed ? new StateUpdate(stateUpdate.subscription, stateUpdate.state, false) : stateUpdate;
    }

    public final void handleFailures(Action action) {
        synchronized (notifyLock) {
            Iterator it = this.errors.iterator();
            while (it.hasNext()) {
                Observer next = (Observer) it.next();
                try {
                    next.getClass();
                    throw null;
                } catch (Throwable th) {
                    notifyError(th);
                }
            }
        }
    }

    /**
     * Checks before and again under invokeLock. The action runs while the lock is held, which for
     * ExecuteTask only covers submitting to an executor.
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
