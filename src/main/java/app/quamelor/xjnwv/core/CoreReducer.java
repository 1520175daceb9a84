package app.quamelor.xjnwv.core;

import app.webview.MainState;
import app.webview.MainViewState;


import store.Action;

import navigation.NavigationAction;
import navigation.NavigationTarget;

import app.webview.PageAction;

import store.Reducer;

import events.OneTimeEvent;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 reduces navigation actions into a CoreState, any other kind reduces page actions
// into a MainState.
public final class CoreReducer implements Reducer {
    /** The kind that reduces navigation actions. */
    public static final int NAVIGATION = 0;
    /** A kind that reduces page actions. */
    public static final int PAGE = 1;

    public final int kind;

    @Override
    public boolean canReduce(Action action) {
        switch (kind) {
            case NAVIGATION:
                Intrinsics.checkNotNullParameter(action, "action");
                return action instanceof NavigationAction;

            default:
                Intrinsics.checkNotNullParameter(action, "action");
                return action instanceof PageAction;
        }
    }

    @Override
    public Object reduce(Object oldState, Action action) {
        switch (kind) {
            case NAVIGATION: {
                CoreState state = (CoreState) oldState;
                Intrinsics.checkNotNullParameter(state, "oldState");
                if (action instanceof NavigationAction.OpenWebPage) {
                    // OpenWebPage leads to WebPage and OpenCalorieApp leads to CalorieApp; any
                    // other navigation action returns the old state unchanged.
                    state = new CoreState(new OneTimeEvent<>(NavigationTarget.WebPage.INSTANCE));
                } else if (action instanceof NavigationAction.OpenCalorieApp) {
                    state = new CoreState(new OneTimeEvent<>(NavigationTarget.CalorieApp.INSTANCE));
                }
                return state;
            }

            default: {
                MainState state = (MainState) oldState;
                Intrinsics.checkNotNullParameter(state, "oldState");
                OneTimeEvent event = null;
                int status = 0;
                boolean requestSent = false;
                boolean collectingData = false;
                boolean urlReceived = false;
                boolean firstPageLoaded = false;
                // The mask tells copy which fields keep their old values.
                int mask;
                if (action instanceof PageAction.SetUrl) {
                    String url = ((PageAction.SetUrl) action).url;
                    // A SetUrl with a null url leaves the state as it is.
                    if (url == null) {
                        return state;
                    }
                    event = new OneTimeEvent<>(url);
                    status = 2;
                    // 222 leaves only bits 0 and 5 clear, so only status and event are taken from
                    // the arguments.
                    mask = 222;
                } else if (action instanceof PageAction.SetConnected) {
                    // Connected maps to status 2 and offline maps to 3; below, status 3 always gives
                    // the Error view.
                    status = ((PageAction.SetConnected) action).isConnected ? 2 : 3;
                    // 250 also leaves bit 2 clear, so collectingData is reset to false along with
                    // the new status.
                    mask = 250;
                } else if (action instanceof PageAction.CollectData) {
                    collectingData = true;
                    mask = 251;
                } else if (action instanceof PageAction.RequestSent) {
                    requestSent = true;
                    mask = 249;
                } else if (action instanceof PageAction.LinkReceived) {
                    event = new OneTimeEvent<>(((PageAction.LinkReceived) action).link);
                    urlReceived = true;
                    mask = 213;
                } else {
                    // firstPageLoaded is only set once. A later FirstPageLoaded, or any unknown action,
                    // returns the state unchanged.
                    if (!(action instanceof PageAction.FirstPageLoaded) || state.isFirstPageLoaded) {
                        return state;
                    }
                    firstPageLoaded = true;
                    mask = 239;
                }

                MainState updated = MainState.copy(state, status, requestSent, collectingData,
                        urlReceived, firstPageLoaded, event, null, mask);
                // Status 2 gives Loaded only when no request is sent, no data is being
                // collected and the first page has loaded; any other status but 3 gives Loading.
                boolean idle = !updated.isRequestSent && !updated.isCollectingData && updated.isFirstPageLoaded;
                int newStatus = updated.networkStatus;
                MainViewState viewState;
                if (newStatus == 3) {
                    viewState = MainViewState.Error.INSTANCE;
                } else if (!idle || newStatus != 2) {
                    viewState = MainViewState.Loading.INSTANCE;
                } else {
                    viewState = MainViewState.Loaded.INSTANCE;
                }
                return MainState.copy(updated, 0, false, false, false, false, null, viewState, 127);
            }
        }
    }

    public CoreReducer(int kind) {
        this.kind = kind;
    }
}
