package d7;

import java.util.HashSet;
import java.util.Set;

/**
 * Suppliers wait in providers until values exists; then they are resolved as they are added.
 */
public final class ListenerSet {
    public Set values;
    public final Set providers = new HashSet();
}
