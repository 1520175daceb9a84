// Stand-in for the Facebook SDK's ExceptionAnalyzer (its enabled flag).
package com.facebook.internal.instrument;

public final class ExceptionAnalyzer {
    /** Set once exception analysis is enabled. */
    public static boolean enabled;
}
