package app.core2;

import a9.l_2;

import android.app.Application;

import deps.AppDependencies;

import events.LiveEvent;

import i9.j_2;
import i9.k_2;

import m2.Action;

import navigation.NavigationEventType;
import navigation.NavigationTarget;

import app.webview.ActionType;

import store.NavigationEvent;

import base.BaseViewModel;

import z8.h_2;

public final class CoreNavigationViewModel extends BaseViewModel {
    public final LiveEvent<NavigationTarget> navigationEvents = new LiveEvent<>();

    public final LiveEvent navigationEventsView = navigationEvents;

    public CoreNavigationViewModel(Application app, AppDependencies appDepsProvider) {
        super(app, appDepsProvider);
        j_2.f("app", app);
        j_2.f("appDepsProvider", appDepsProvider);
        class StateObserver extends k_2 implements h9.l_2 {
            @Override
            public final Object d(Object value) {
                CoreState state = (CoreState) value;
                j_2.f("newState", state);
                NavigationEvent event = state.navigationEvent;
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
                    NavigationTarget target = (NavigationTarget) content;
                    if (target != null) {
                        CoreNavigationViewModel.this.navigationEvents.post(target);
                    }
                }
                return h_2.a;
            }

            StateObserver() {
                super(1);
            }
        }

        StateObserver stateObserver = new StateObserver();

        // The store is initialized here, before either dispatch below.
        this.initialize(CoreState.Companion, new CoreReducer(0), l_2.a, stateObserver);
        String saveUrl = appDepsProvider.preferences.getString("save_url");
        NavigationEventType action;
        if (j_2.a(saveUrl, "http://localhost/")) {
            action = (NavigationEventType)NavigationEventType.Home.INSTANCE;
        } else {
            this.dispatch((Action)(new ActionType.SetUrl(saveUrl)));
            action = (NavigationEventType)NavigationEventType.Start.INSTANCE;
        }

        this.dispatch((Action)action);
    }
}
