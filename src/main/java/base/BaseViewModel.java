package base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import deps.AppDependencies;

import dispatch.Disposable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import store.Action;
import store.Middleware;
import store.Reducer;

/**
 * A view model with a store on the shared dispatcher: actions go to every subscribed store, and
 * the listener gets each new state of this one on the main thread.
 */
public abstract class BaseViewModel extends AndroidViewModel {
    private final AppDependencies dependencies;
    private Disposable subscription;

    public BaseViewModel(Application app, AppDependencies dependencies) {
        super(app);
        this.dependencies = dependencies;
    }

    /** Subscribes this view model's store; its first state is always delivered. */
    protected final <S> void initialize(S initialState, Reducer reducer, List<Middleware> middleware, Function1<? super S, Unit> listener) {
        subscription = dependencies.dispatcher.subscribe(initialState, reducer, middleware, listener);
    }

    public final void dispatch(Action action) {
        dependencies.dispatcher.accept(action);
    }

    @Override
    protected void onCleared() {
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
