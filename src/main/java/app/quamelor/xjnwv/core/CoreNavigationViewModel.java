package app.quamelor.xjnwv.core;


import android.app.Application;

import deps.AppDependencies;

import events.LiveEvent;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import navigation.NavigationAction;
import navigation.NavigationTarget;

import app.webview.PageAction;

import events.OneTimeEvent;

import base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;


public final class CoreNavigationViewModel extends BaseViewModel {
    /**
     * Each unhandled navigation target from the state observer is posted here, and a state with no
     * new event posts nothing.
     */
    public final LiveEvent<NavigationTarget> navigationEvents = new LiveEvent<>();

    public CoreNavigationViewModel(Application app, AppDependencies appDepsProvider) {
        super(app, appDepsProvider);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(appDepsProvider, "appDepsProvider");
        class StateObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                CoreState state = (CoreState) value;
                Intrinsics.checkNotNullParameter(state, "newState");
                OneTimeEvent event = state.navigationEvent;
                if (event != null) {
                    // Each navigation event is delivered only once.
                    Object content;
                    if (event.handled) {
                        content = null;
                    } else {
                        // Setting handled changes the event object itself, so a later state that
                        // holds the same event posts nothing.
                        event.handled = true;
                        content = event.content;
                    }
                    // An already handled event leaves content null, so the cast gives null and the
                    // check below skips the post.
                    NavigationTarget target = (NavigationTarget) content;
                    if (target != null) {
                        CoreNavigationViewModel.this.navigationEvents.post(target);
                    }
                }
                return Unit.INSTANCE;
            }

            StateObserver() {
                // The arity passed to Lambda is 1, matching the single argument of invoke.
                super(1);
            }
        }

        StateObserver stateObserver = new StateObserver();

        // The store is initialized here, before either dispatch below.
        this.initialize(CoreState.INITIAL, new CoreReducer(CoreReducer.NAVIGATION), CollectionsKt.emptyList(), stateObserver);
        String saveUrl = appDepsProvider.preferences.getString("save_url");
        NavigationAction action;
        // Intrinsics.areEqual accepts null, and a null saveUrl is not equal, so it takes the
        // web-page branch below.
        if (Intrinsics.areEqual(saveUrl, "http://localhost/")) {
            action = NavigationAction.OpenCalorieApp.INSTANCE;
        } else {
            // The URL is dispatched before OpenWebPage, so it reaches the store ahead of the
            // navigation action.
            this.dispatch(new PageAction.SetUrl(saveUrl));
            action = NavigationAction.OpenWebPage.INSTANCE;
        }

        this.dispatch(action);
    }
}
