package m7;

/**
 * Supplies a value on demand.
 */
public interface Supplier {
    Object get();
}
