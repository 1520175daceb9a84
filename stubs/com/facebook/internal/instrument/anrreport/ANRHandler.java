// Stand-in for the Facebook SDK's ANRHandler.
package com.facebook.internal.instrument.anrreport;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ANRHandler {
    /** Set once ANR reporting has started. */
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    /** There are no reports to send. */
    public static void sendANRReports() {
    }
}
