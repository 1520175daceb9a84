// Stand-in for the Facebook SDK's CrashHandler: hands every uncaught exception on to the handler
// it replaced, and writes no report.
package x3;

public final class a_2 implements Thread.UncaughtExceptionHandler {
    /** The lock enabling takes. */
    public static final Object d = new Object();
    /** The installed instance, once enabled. */
    public static a_2 c;
    public static final String b_4 = "CrashHandler";

    public final Thread.UncaughtExceptionHandler previousHandler;

    public a_2(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        if (previousHandler != null) {
            previousHandler.uncaughtException(t, e);
        }
    }

    /** CrashHandler.Companion */
    public static final class a_3 {
        /** loadAndSendReports: there are none. */
        public static void a() {
        }
    }
}
