// Stand-in for the Facebook SDK's CrashShieldHandler: nothing is ever marked as crashing.
package com.facebook.internal.instrument.crashshield;

public final class CrashShieldHandler {
    /** Set once crash shield is enabled. */
    public static boolean enabled;

    public static boolean isObjectCrashing(Object o) {
        return false;
    }

    public static void handleThrowable(Throwable e, Object o) {
    }
}
