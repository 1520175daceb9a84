/*
 * When the feature manager reports the feature as enabled, ANR reporting is started once. Pending
 * ANR reports are sent if automatic app event logging is on, and then the AnrDetector poller is
 * scheduled every 500 ms. The static ANRHandler.enabled flag is the shared state that stops later
 * calls from repeating this. All work runs while holding the ANRHandler class lock. Any throwable
 * is passed to CrashShieldHandler instead of escaping the callback.
 */
package app.crash;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.UserSettingsManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.gardaza.AnrDetector;

public final class AnrReportEnabler implements FeatureManager.Callback {
    /**
     * Shared callback instance; the class keeps no state of its own, so all its effects land in
     * ANRHandler and AnrDetector statics.
     */
    public static final AnrReportEnabler INSTANCE = new AnrReportEnabler();

    @Override
    public void onCompleted(boolean enabled) {
        // A false result does nothing, so nothing is ever stopped here.
        if (enabled) {
            AtomicBoolean started = ANRHandler.enabled;
            Class<ANRHandler> handlerClass = ANRHandler.class;
            // Holding the ANRHandler class lock makes concurrent calls of this callback run one at
            // a time.
            synchronized (handlerClass) {
                // The whole start-up is skipped while crash shield counts handlerClass as crashing.
                if (!CrashShieldHandler.isObjectCrashing(handlerClass)) {
                    Throwable error;
                    guarded: {
                        try {
                            // getAndSet stores true and returns the old value, so only the first
                            // call continues; the flag stays true even if a later step throws.
                            if (ANRHandler.enabled.getAndSet(true)) {
                                return;
                            }

                            // Reading the field initializes the SDK class.
                            HashSet<LoggingBehavior> behaviors = FacebookSdk.loggingBehaviors;
                            if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                                ANRHandler.sendANRReports();
                            }

                            // Touching AnrDetector.INSTANCE makes sure that class is initialized
                            // before its crash-shield state is checked.
                            int detectorState = AnrDetector.INSTANCE.getAppUid();
                            // If crash shield already marks AnrDetector, no poller is scheduled,
                            // yet the handler stays marked enabled.
                            if (CrashShieldHandler.isObjectCrashing(AnrDetector.class)) {
                                return;
                            }
                        } catch (Throwable e) {
                            error = e;
                            // Jumps straight to the single report against ANRHandler at the end.
                            break guarded;
                        }

                        try {
                            // With an initial delay of 0, the first poll runs at once and then
                            // every 500 ms on the detector's own executor.
                            AnrDetector.INSTANCE.getPoller().scheduleAtFixedRate(AnrDetector.INSTANCE.getAnrPoller(), 0L, 500, TimeUnit.MILLISECONDS);
                            return;
                        } catch (Throwable e) {
                            try {
                                // A scheduling failure is reported against AnrDetector. If that report
                                // itself throws, the new error is reported against ANRHandler below.
                                CrashShieldHandler.handleThrowable(e, AnrDetector.class);
                                return;
                            } catch (Throwable e2) {
                                error = e2;
                            }
                        }
                    }

                    CrashShieldHandler.handleThrowable(error, handlerClass);
                }
            }
        }
    }
}
