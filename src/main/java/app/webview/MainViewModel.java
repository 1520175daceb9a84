/*
 * Builds the main screen's store and bridges its output to LiveData. The constructor fails fast
 * without CoreApplication.instance, then passes MainState.INITIAL, a CoreReducer, four middlewares
 * and a state callback to initialize. The callback is the only writer of state and toastMessages
 * shown here: it stores every new MainState and posts the text of a toast event the first time it
 * sees it.
 */
package app.webview;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.quamelor.xjnwv.core.CoreApplication;

import base.BaseViewModel;

import deps.AppDependencies;
import deps.AppPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import events.LiveEvent;

import app.attribution.link.CollectDataMiddleware;
import app.attribution.link.ConnectivityMiddleware;
import app.attribution.link.GetLinkMiddleware;
import middleware.RequestMiddleware;

import app.quamelor.xjnwv.core.CoreReducer;

import kotlin.jvm.internal.Lambda;

import events.OneTimeEvent;

import store.Middleware;

import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the main screen.
 */
public final class MainViewModel extends BaseViewModel {

    /**
     * Carries toast texts; each OneTimeEvent's content reaches it at most once because the
     * callback flips handled before reading the content.
     */
    public final LiveEvent<String> toastMessages;

    public final MutableLiveData<MainState> state;

    public MainViewModel(Application app, AppDependencies appDepsProvider) {
        super(app, appDepsProvider);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(appDepsProvider, "appDepsProvider");

        this.toastMessages = new LiveEvent<>();
        this.state = new MutableLiveData<>();
        CoreApplication coreApplication = CoreApplication.instance;

        // CoreApplication.instance must be assigned before this view model is built; otherwise
        // construction stops here with IllegalArgumentException.
        if (coreApplication == null) throw new IllegalArgumentException("shouldn't happen");
        Timer timer = new Timer();
        // The same preferences object is given to both CollectDataMiddleware and
        // RequestMiddleware.
        AppPreferences preferences = appDepsProvider.preferences;

        // Publishes every new state and forwards unhandled toast texts
        final class StateCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                MainState newState = (MainState) value;
                Intrinsics.checkNotNullParameter(newState, "newState");
                // setValue asserts the main thread, so the store must invoke this callback on the
                // main thread.
                state.setValue(newState);
                OneTimeEvent showToastEvent = newState.showToastEvent;
                if (showToastEvent != null) {
                    Object content;
                    // Once handled is true, a later state still holding the same event posts
                    // nothing, e.g. a state produced by MainState.copy with mask bit 64 set keeps
                    // the old showToastEvent and so shows no second toast.
                    if (showToastEvent.handled) {
                        content = null;
                    } else {
                        showToastEvent.handled = true;
                        content = showToastEvent.content;
                    }
                    String message = (String) content;
                    if (message != null) {
                        toastMessages.post(message);
                    }
                }
                return Unit.INSTANCE;
            }

            StateCallback() {
                super(1);
            }
        }
        initialize(MainState.INITIAL, new CoreReducer(CoreReducer.PAGE),
                CollectionsKt.listOf(new Middleware[]{new ConnectivityMiddleware(coreApplication), new GetLinkMiddleware(coreApplication),
                        new CollectDataMiddleware(coreApplication, preferences), new RequestMiddleware(timer, appDepsProvider.client, preferences)}),
                new StateCallback());
    }
}
