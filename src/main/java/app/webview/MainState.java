package app.webview;

import enums.EnumUtils;


import events.OneTimeEvent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the state of the main screen.
 *
 * @property networkStatus The status of the network.
 * @property isRequestSent A flag indicating whether the request was sent.
 * @property isCollectingData A flag indicating whether data is being collected.
 * @property isUrlReceived A flag indicating a URL was received by the web view page.
 * @property isFirstPageLoaded A flag indicating whether the first page of the web view was loaded.
 * @property openLinkEvent An event containing the URL to open in the web view.
 * @property showToastEvent An event containing a text of the toast message to show.
 * @property viewState A view state corresponding to the main state.
 *
 */
public final class MainState {
    /**
     * Starts in status 1 (UNKNOWN) with no events and a loading view.
     */
    public static final MainState INITIAL = new MainState(1, false, false, false, false, null, null, MainViewState.Loading.INSTANCE);

    public final int networkStatus;

    public final boolean isRequestSent;

    public final boolean isCollectingData;

    public final boolean isUrlReceived;

    public final boolean isFirstPageLoaded;

    public final OneTimeEvent<String> openLinkEvent;

    public final OneTimeEvent<String> showToastEvent;

    public final MainViewState viewState;

    public MainState(int networkStatus, boolean isRequestSent, boolean isCollectingData, boolean isUrlReceived,
                     boolean isFirstPageLoaded, OneTimeEvent<String> openLinkEvent,
                     OneTimeEvent<String> showToastEvent, MainViewState viewState) {
        // Status 0 is rejected, so every instance holds a status from 1 up.
        StringAndEnumUtils.requireNonNull("networkStatus", networkStatus);
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        this.networkStatus = networkStatus;
        this.isRequestSent = isRequestSent;
        this.isCollectingData = isCollectingData;
        this.isUrlReceived = isUrlReceived;
        this.isFirstPageLoaded = isFirstPageLoaded;
        this.openLinkEvent = openLinkEvent;
        this.showToastEvent = showToastEvent;
        this.viewState = viewState;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MainState(networkStatus=");
        sb.append(StringAndEnumUtils.networkStatusName(this.networkStatus));
        sb.append(", isRequestSent=");
        sb.append(this.isRequestSent);
        sb.append(", isCollectingData=");
        sb.append(this.isCollectingData);
        sb.append(", isUrlReceived=");
        sb.append(this.isUrlReceived);
        sb.append(", isFirstPageLoaded=");
        sb.append(this.isFirstPageLoaded);
        sb.append(", openLinkEvent=");
        sb.append(this.openLinkEvent);
        sb.append(", showToastEvent=");
        sb.append(this.showToastEvent);
        sb.append(", viewState=");
        sb.append(this.viewState);
        sb.append(')');
        return sb.toString();
    }

    public static MainState copy(MainState mainState, int networkStatus, boolean isRequestSent,
                                 boolean isCollectingData, boolean isUrlReceived,
                                 boolean isFirstPageLoaded, OneTimeEvent<String> openLinkEvent,
                                 MainViewState viewState, int mask) {
        // A set mask bit keeps the value of mainState, else the new value is used
        if ((mask & 1) != 0) networkStatus = mainState.networkStatus;
        if ((mask & 2) != 0) isRequestSent = mainState.isRequestSent;
        if ((mask & 4) != 0) isCollectingData = mainState.isCollectingData;
        if ((mask & 8) != 0) isUrlReceived = mainState.isUrlReceived;
        if ((mask & 16) != 0) isFirstPageLoaded = mainState.isFirstPageLoaded;
        if ((mask & 32) != 0) openLinkEvent = mainState.openLinkEvent;

        // showToastEvent is cleared unless its mask bit is set
        OneTimeEvent<String> showToastEvent = (mask & 64) != 0 ? mainState.showToastEvent : null;

        if ((mask & 128) != 0) viewState = mainState.viewState;

        // Goes through the constructor, so a kept or passed status of 0, or a null viewState,
        // still throws.
        return new MainState(networkStatus, isRequestSent, isCollectingData, isUrlReceived,
                isFirstPageLoaded, openLinkEvent, showToastEvent, viewState);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainState)) {
            return false;
        }
        MainState mainState = (MainState) other;
        // Events and viewState are compared with null-safe equality. The view states are
        // singletons, so matching kinds compare equal.
        return this.networkStatus == mainState.networkStatus &&
                this.isRequestSent == mainState.isRequestSent &&
                this.isCollectingData == mainState.isCollectingData &&
                this.isUrlReceived == mainState.isUrlReceived &&
                this.isFirstPageLoaded == mainState.isFirstPageLoaded &&
                Intrinsics.areEqual(this.openLinkEvent, mainState.openLinkEvent) &&
                Intrinsics.areEqual(this.showToastEvent, mainState.showToastEvent) &&
                Intrinsics.areEqual(this.viewState, mainState.viewState);
    }

    @Override
    public int hashCode() {
        // Each flag adds 0 or 1 before the next multiply by 31. Example: with ordinal o and only
        // isRequestSent set, the hash before the events is (o*31 + 1)*31^4.
        int hashCode = EnumUtils.ordinal(this.networkStatus) * 31;
        boolean requestSent = this.isRequestSent;
        int firstPageLoadedHash = 1;
        int afterRequestSent = (hashCode + (requestSent ? 1 : 0)) * 31;
        boolean collectingData = this.isCollectingData;
        int afterCollectingData = (afterRequestSent + (collectingData ? 1 : 0)) * 31;
        boolean urlReceived = this.isUrlReceived;
        int afterUrlReceived = (afterCollectingData + (urlReceived ? 1 : 0)) * 31;
        boolean firstPageLoaded = this.isFirstPageLoaded;
        // Leaves 1 when the flag is true and sets 0 when it is false, like the other flags.
        if (!firstPageLoaded) {
            firstPageLoadedHash = firstPageLoaded ? 1 : 0;
        }
        int afterFirstPageLoaded = (afterUrlReceived + firstPageLoadedHash) * 31;
        OneTimeEvent<String> openLink = this.openLinkEvent;
        int afterOpenLink = (afterFirstPageLoaded + (openLink == null ? 0 : openLink.hashCode())) * 31;
        OneTimeEvent<String> showToast = this.showToastEvent;
        // Null events count as 0. viewState is never null, as the constructor checks.
        return this.viewState.hashCode() + ((afterOpenLink + (showToast != null ? showToast.hashCode() : 0)) * 31);
    }
}
