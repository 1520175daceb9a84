/*
 * Immutable state holding an optional one-time navigation event. Equality and hash depend only on
 * that event.
 */
package app.quamelor.xjnwv.core;


import navigation.NavigationTarget;

import events.OneTimeEvent;
import kotlin.jvm.internal.Intrinsics;

public final class CoreState {
    public final OneTimeEvent<NavigationTarget> navigationEvent;
    /**
     * The starting state has no pending navigation event.
     */
    public static final CoreState INITIAL = new CoreState(null);

    public CoreState(OneTimeEvent<NavigationTarget> navigationEvent) {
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
            // Intrinsics.areEqual treats two nulls as equal, so two states without an event
            // compare equal.
            return Intrinsics.areEqual(this.navigationEvent, ((CoreState)other).navigationEvent);
        }
    }

    public int hashCode() {
        OneTimeEvent<NavigationTarget> event = this.navigationEvent;
        // A null event hashes to 0, which matches equals treating null events as equal.
        return event != null ? event.hashCode() : 0;
    }
}
