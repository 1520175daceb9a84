// Stand-in for the Facebook SDK's CrashHandler: hands every uncaught exception on to the handler
// it replaced, and writes no report.
package com.facebook.internal.instrument.crashreport;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /** The companion object, whose lock enabling takes. */
    public static final Companion Companion = new Companion();
    /** The installed instance, once enabled. */
    public static CrashHandler instance;
    public static final String TAG = "CrashHandler";

    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        if (previousHandler != null) {
            previousHandler.uncaughtException(t, e);
        }
    }

    public static final class Companion {
        /** There are no reports to send. */
        public void sendExceptionReports() {
        }
    }
}
