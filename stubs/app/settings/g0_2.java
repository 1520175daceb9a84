// Stand-in for the Facebook SDK's Validate.notEmptyAndContainsNoNulls.
package app.settings;

import java.util.Collection;

public final class g0_2 {
    public static void d(Collection<?> container) {
        if (container.isEmpty() || container.contains(null)) {
            throw new IllegalArgumentException("Container cannot be empty or contain null");
        }
    }
}
