// Stand-in for the Facebook SDK's Validate.notEmptyAndContainsNoNulls.
package com.facebook.internal;

import java.util.Collection;

public final class Validate {
    public static void notEmptyAndContainsNoNulls(Collection<?> container) {
        if (container.isEmpty() || container.contains(null)) {
            throw new IllegalArgumentException("Container cannot be empty or contain null");
        }
    }
}
