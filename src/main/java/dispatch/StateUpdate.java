/*
 * Immutable result of reducing one action for a subscription: the subscription, the state it now
 * holds, and a flag that Subscription.process sets when the new state equals the previous one.
 */
package dispatch;

import kotlin.jvm.internal.Intrinsics;


public final class StateUpdate<T> {

    public final Subscription<T> subscription;

    public final T state;

    public final boolean changed;

    public StateUpdate(Subscription<T> subscription, T newState, boolean changed) {
        // Throws for a null subscription or a null state.
        Intrinsics.checkNotNull(subscription, "subscription");
        Intrinsics.checkNotNull(newState, "newState");
        this.subscription = subscription;
        this.state = newState;
        this.changed = changed;
    }
}
