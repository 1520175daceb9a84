// Stand-in for the Facebook SDK's ANRHandler.
package w3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class b_2 {
    /** Set once ANR reporting has started. */
    public static final AtomicBoolean a = new AtomicBoolean(false);

    /** sendANRReports: there are none. */
    public static void a() {
    }
}
