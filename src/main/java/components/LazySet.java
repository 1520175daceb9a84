package components;

import java.util.HashSet;
import java.util.Set;

/**
 * Suppliers wait in pending until values exist; then they are resolved as they are added.
 */
public final class LazySet {
    public Set values;
    public final Set pending = new HashSet();
}
