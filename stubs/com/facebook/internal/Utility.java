// Stand-in for the Facebook SDK's Utility.isDataProcessingRestricted: restricted unless a test
// lifts it.
package com.facebook.internal;

public final class Utility {
    public static boolean dataProcessingRestricted = true;

    public static boolean isDataProcessingRestricted() {
        return dataProcessingRestricted;
    }
}
