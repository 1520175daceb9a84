package app.core2;


import navigation.NavigationTarget;

import store.NavigationEvent;
import kotlin.jvm.internal.Intrinsics;

public final class CoreState {
    public final NavigationEvent<NavigationTarget> navigationEvent;
    /**
     * The shared initial state holds no navigation event.
     */
    public static final CoreState INITIAL = new CoreState(null);

    public CoreState(NavigationEvent<NavigationTarget> navigationEvent) {
        this.navigationEvent = navigationEvent;
    }

    public String toString() {
        return "CoreState(navigationEvent=" + this.navigationEvent + ')';
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CoreState)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.navigationEvent, ((CoreState)other).navigationEvent);
        }
    }

    /**
     * Equality depends only on navigationEvent, and the hash follows it, using 0 when the event is
     * null.
     */
    public int hashCode() {
        NavigationEvent<NavigationTarget> event = this.navigationEvent;
        return event != null ? event.hashCode() : 0;
    }
}
