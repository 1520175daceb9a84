package components;

import inject.Supplier;

/**
 * A provider whose delegate is set once, later: until then it is EMPTY and the handler waits for
 * it.
 */
public final class DeferredProvider {
    public static final Supplier EMPTY = () -> null;

    public Object handler;
    public volatile Supplier delegate = EMPTY;
}
