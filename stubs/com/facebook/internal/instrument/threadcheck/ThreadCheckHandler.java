// Stand-in for the Facebook SDK's ThreadCheckHandler (its enabled state).
package com.facebook.internal.instrument.threadcheck;

public final class ThreadCheckHandler {
    public static int state;
}
