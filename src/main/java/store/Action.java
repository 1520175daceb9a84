package store;

/**
 * An action dispatched to the stores; each store's reducer says whether it takes it.
 */
public interface Action {

    /** The text logged when a store reduces this action. */
    default String describe() {
        return toString();
    }
}
