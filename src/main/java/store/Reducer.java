package store;

/**
 * Turns a store's state and an action into the next state.
 */
public interface Reducer {

    /** Whether this reducer takes the action; only such actions reach reduce. */
    boolean canReduce(Action action);

    Object reduce(Object oldState, Action action);
}
